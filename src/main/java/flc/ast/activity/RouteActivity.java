/*
 * Lets the user pick a single route from a fixed list and returns it as a serializable "data"
 * extra. initData builds eight groups of five routes, shows them in a two-column grid and
 * preselects the one equal to the incoming extra. An item click replaces the adapter's selection
 * with the clicked position and keeps the item in mSelRoute. onClickEnd returns mSelRoute with
 * RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityRouteBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import model.RouteItem;

import stark.common.basic.event.EventStatProxy;

public class RouteActivity extends BaseAc<ActivityRouteBinding> {

    private StkBaseAdapter<RouteItem> mRouteAdapter;
    private RouteItem mSelRoute;

    @Override
    public int onCreate() {
        return R.layout.activity_route;
    }

    @Override
    public void onClickEnd() {
        Intent intent = new Intent();
        // mSelRoute is the clicked route, or the one preselected from the intent, or null.
        intent.putExtra("data", mSelRoute);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The all-selected flag is cleared before the selection is rebuilt around one position.
        mRouteAdapter.allSelected = false;
        // Single choice: drop the previous selection, then select the clicked route
        SparseArray selection = mRouteAdapter.selectedMap;
        if (selection != null) {
            // Above 100 stale entries, the map is cleared and redrawn once instead of one update
            // per key.
            if (selection.size() > 100) {
                selection.clear();
                selection.put(position, mRouteAdapter.getItem(position));
                mRouteAdapter.notifyDataSetChanged();
            } else {
                // For example, with route 3 selected, clicking route 7 removes key 3, refreshes
                // row 3, puts key 7 and refreshes row 7.
                while (selection.size() > 0) {
                    int key = selection.keyAt(0);
                    selection.remove(key);
                    mRouteAdapter.notifyItemChanged(key);
                }
                selection.put(position, mRouteAdapter.getItem(position));
                mRouteAdapter.notifyItemChanged(position);
            }
        }
        // The clicked item is remembered even when the adapter has no selection map.
        mSelRoute = mRouteAdapter.getItem(position);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mRouteAdapter = new StkBaseAdapter<>(2, R.layout.item_route);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration();
        decoration.maxCount = -1;
        decoration.spanCount = 2;
        // 16dp converted to pixels
        float space = 16;
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.0, 16 × 2 + 0.5
        // = 32.5 gives 32 px. At density 1.5, 24.5 gives 24 px.
        decoration.space = (int) (Resources.getSystem().getDisplayMetrics().density * space + 0.5F);
        decoration.verSpace = (int) (space * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        mDataBinding.recyclerView.addItemDecoration(decoration);
        mDataBinding.recyclerView.setAdapter(mRouteAdapter);
        mRouteAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<RouteItem> routeList = new ArrayList<>();
        // Each title is the string resource followed by the index 1 to 5. The eight loops give 40
        // items at positions 0 to 39, grouped by icon.
        for (int i = 1; i <= 5; i++) {
            routeList.add(new RouteItem(R.drawable.ic_route_1, getString(R.string.route_title_1) + i));
        }
        for (int i = 1; i <= 5; i++) {
            routeList.add(new RouteItem(R.drawable.ic_route_2, getString(R.string.route_title_2) + i));
        }
        for (int i = 1; i <= 5; i++) {
            routeList.add(new RouteItem(R.drawable.ic_route_3, getString(R.string.route_title_3) + i));
        }
        for (int i = 1; i <= 5; i++) {
            routeList.add(new RouteItem(R.drawable.ic_route_4, getString(R.string.route_title_4) + i));
        }
        for (int i = 1; i <= 5; i++) {
            routeList.add(new RouteItem(R.drawable.ic_route_5, getString(R.string.route_title_5) + i));
        }
        for (int i = 1; i <= 5; i++) {
            routeList.add(new RouteItem(R.drawable.ic_route_6, getString(R.string.route_title_6) + i));
        }
        for (int i = 1; i <= 5; i++) {
            routeList.add(new RouteItem(R.drawable.ic_route_7, getString(R.string.route_title_7) + i));
        }
        for (int i = 1; i <= 5; i++) {
            routeList.add(new RouteItem(R.drawable.ic_route_8, getString(R.string.route_title_8) + i));
        }
        mRouteAdapter.setList(routeList);

        // The incoming route is matched with RouteItem.equals. The first match is selected and
        // stored, and the loop stops. A null extra or no match leaves nothing preselected.
        RouteItem selRoute = (RouteItem) getIntent().getSerializableExtra("data");
        for (int i = 0; i < routeList.size(); i++) {
            if (routeList.get(i).equals(selRoute)) {
                mRouteAdapter.toggleSelect(i);
                mSelRoute = routeList.get(i);
                break;
            }
        }
    }
}
