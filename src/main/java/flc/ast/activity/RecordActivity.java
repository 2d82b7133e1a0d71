/*
 * Lists saved records, sorted with CollectComparator, and deletes them one row at a time or as a
 * batch. The end button toggles the adapter's selection mode. Entering the mode shows the batch
 * delete button. Leaving it hides the button, removes every checked item from both the adapter and
 * CollectManager, and empties the selection. Row clicks on the delete icon remove that row at
 * once, while the check icon only toggles its selection.
 */
package flc.ast.activity;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import comparator.CollectComparator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.utils.CollectManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.CollectItem;

import stark.common.basic.event.EventStatProxy;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    private StkBaseAdapter<CollectItem> mRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void onClickEnd() {
        Boolean selectMode = mRecordAdapter.selectMode;
        boolean editing = true;
        // A null mode means it was never set, so the first press always enters selection mode.
        if (selectMode == null) {
            mRecordAdapter.selectMode = Boolean.TRUE;
            mRecordAdapter.notifyDataSetChanged();
        } else {
            mRecordAdapter.selectMode = !selectMode;
            mRecordAdapter.notifyDataSetChanged();
            // Otherwise the new toggled value decides whether the screen is now editing.
            editing = mRecordAdapter.selectMode;
        }
        if (editing) {
            mDataBinding.tvDelete.setVisibility(View.VISIBLE);
            return;
        }
        mDataBinding.tvDelete.setVisibility(View.GONE);

        // Leaving selection mode deletes every checked record
        SparseArray selected = mRecordAdapter.selectedMap;
        List<CollectItem> selectedItems;
        if (selected == null) {
            selectedItems = null;
        } else {
            selectedItems = new ArrayList<>();
            for (int i = 0; i < selected.size(); i++) {
                selectedItems.add((CollectItem) selected.valueAt(i));
            }
        }
        // Each item leaves both the visible list and the stored collection.
        for (CollectItem item : selectedItems) {
            mRecordAdapter.remove(item);
            CollectManager.getInstance().del(item);
        }

        mRecordAdapter.allSelected = false;
        SparseArray selection = mRecordAdapter.selectedMap;
        if (selection != null) {
            // Above 100 entries, one full redraw replaces per-row updates.
            if (selection.size() > 100) {
                selection.clear();
                mRecordAdapter.notifyDataSetChanged();
                return;
            }
            // Keys are removed from index 0 until empty, refreshing each row. For example, keys
            // {2, 5} give notifyItemChanged(2), then notifyItemChanged(5).
            while (selection.size() > 0) {
                int key = selection.keyAt(0);
                selection.remove(key);
                mRecordAdapter.notifyItemChanged(key);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.tvDelete) {
            // The row's selection is toggled before the row's item is removed from the adapter and
            // the store.
            mRecordAdapter.toggleSelect(position);
            CollectItem item = mRecordAdapter.getItem(position);
            mRecordAdapter.remove(item);
            CollectManager.getInstance().del(item);
        } else if (id == R.id.ivSel) {
            mRecordAdapter.toggleSelect(position);
        }
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // The batch delete button goes through onClickEnd, so it leaves selection mode and deletes
        // the checked items.
        if (v.getId() == R.id.tvDelete) {
            onClickEnd();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mRecordAdapter = new StkBaseAdapter<>(1, R.layout.item_record);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(mRecordAdapter);
        // Only these two views in a row report child clicks.
        mRecordAdapter.addChildClickViewIds(R.id.ivSel, R.id.tvDelete);
        mRecordAdapter.setOnItemClickListener(this);
        mRecordAdapter.setOnItemChildClickListener(this);
        // The button label starts with a count of 0.
        mDataBinding.tvDelete.setText(getString(R.string.delete_count, 0));
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<CollectItem> collectList = CollectManager.getInstance().getCollectList();
        // The list from CollectManager is sorted in place before it is shown.
        Collections.sort(collectList, new CollectComparator());
        mRecordAdapter.setList(collectList);
    }
}
