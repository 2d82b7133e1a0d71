/*
 * Robolectric tests for the route-picking screen. Each test starts RouteActivity through
 * TestScreens, optionally with a RouteItem under the "data" extra, and reads the bound rows of the
 * rvRoute list. The tests check the preselection, the row text and icons, the grid spacing, and
 * the result intent that comes back once TestScreens.end is called. selectedRows reads selection
 * from each row's views rather than from the adapter.
 */
package flc.ast;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.RouteActivity;
import flc.ast.databinding.ItemRouteBindingImpl;
import model.RouteItem;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

    @Test
    public void preselectsTheRouteHandedInAndReturnsTheClickedOne() throws InterruptedException {
        RouteItem handedIn = new RouteItem(R.drawable.ic_route_8, "Riverside " + 3);
        RouteActivity activity = TestScreens.start(RouteActivity.class, new Intent().putExtra("data", handedIn));
        RecyclerView list = activity.findViewById(R.id.rvRoute);
        List<View> rows = TestScreens.rows(list);
        assertEquals(40, rows.size());
        // Of the 40 rows, only row 37 should show as selected for the handed-in item.
        assertEquals(List.of(37), selectedRows(rows));
        ItemRouteBindingImpl first = DataBindingUtil.getBinding(rows.get(0));
        assertEquals("Old Town 1", first.mboundView2.getText().toString());
        assertEquals(new RouteItem(R.drawable.ic_route_1, "Old Town 1"), first.mRoute);
        assertEquals("Riverside 5", ((ItemRouteBindingImpl) DataBindingUtil.getBinding(rows.get(39))).mboundView2.getText().toString());
        ImageView icon = first.ivIcon;
        // The icon may load asynchronously, so the loop polls up to 100 times at 20 ms each, about
        // 2 s in all. It idles the main looper each time so posted callbacks run before the
        // drawable is asserted.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());

        rows.get(1).performClick();
        // Rows are fetched again after the click, and selection must have moved from row 37 to row
        // 1 alone, so only one row is selected at a time.
        assertEquals(List.of(1), selectedRows(TestScreens.rows(list)));

        TestScreens.end(activity);
        assertEquals(RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the clicked row's item, "Old Town 2" with the ic_route_1 icon, not
        // the item that was handed in.
        assertEquals(new RouteItem(R.drawable.ic_route_1, "Old Town 2"), shadowOf(activity).getResultIntent().getSerializableExtra("data"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingAtOnceReturnsThePreselectedRoute() {
        RouteItem handedIn = new RouteItem(R.drawable.ic_route_8, "Riverside " + 3);
        RouteActivity activity = TestScreens.start(RouteActivity.class, new Intent().putExtra("data", handedIn));
        TestScreens.end(activity);
        // With no click, the handed-in item is returned unchanged.
        assertEquals(handedIn, shadowOf(activity).getResultIntent().getSerializableExtra("data"));
    }

    @Test
    public void gridSpacesColumnsAndRowsBy16dpInsideOnly() {
        RouteActivity activity = TestScreens.start(RouteActivity.class, new Intent());
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        // This converts dp to pixels with rounding: at density 1.5, 16 × 1.5 + 0.5 = 24.5
        // truncates to 24.
        int space = (int) (16 * density + 0.5f);
        List<View> rows = TestScreens.rows(activity.findViewById(R.id.rvRoute));
        assertEquals(0, rows.get(0).getLeft());
        assertEquals(0, rows.get(0).getTop());
        assertEquals(space, rows.get(1).getLeft() - rows.get(0).getRight());
        // In the two-column layout, row 1 ends at 1000 px with no trailing gap, and row 0 starts
        // at 0 with no leading gap.
        assertEquals(1000, rows.get(1).getRight());
        assertEquals(space, rows.get(2).getTop() - rows.get(0).getBottom());
        // Rows 37 and 39 share a column, so the last line of the grid is also spaced by the same
        // gap.
        assertEquals(space, rows.get(39).getTop() - rows.get(37).getBottom());
    }

    private static List<Integer> selectedRows(List<View> rows) {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // Selection is taken from the ivRouteSel view's selected state in each row.
            if (rows.get(i).findViewById(R.id.ivRouteSel).isSelected()) {
                selected.add(i);
            }
        }
        return selected;
    }
}
