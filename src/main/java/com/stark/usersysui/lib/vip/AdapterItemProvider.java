/*
 * Supplies the rows of a StkBaseAdapter. onCreateViewHolder inflates through DataBindingUtil so
 * that convert can find the row's binding again with getBinding. The layout id and the selection
 * state (selectMode, selectedMap) are read from the adapter on every call, so changes to them show
 * at the next bind.
 */
package com.stark.usersysui.lib.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;

/**
 * Row provider of StkBaseAdapter: inflates the adapter's item layout through data binding, marks
 * the row's views with the adapter's selection, then binds the item as variable 1.
 */
public class AdapterItemProvider<T> extends BaseItemProvider<T> {

    /**
     * The shared adapter whose layoutResId, selectMode and selectedMap drive every row.
     */
    private final StkBaseAdapter<T> mAdapter;
    /**
     * Returned unchanged to the base provider, which matches rows of this view type to this
     * provider.
     */
    private final int mItemViewType;

    public AdapterItemProvider(StkBaseAdapter<T> adapter, int itemViewType) {
        mAdapter = adapter;
        mItemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return mItemViewType;
    }

    @Override
    public int getLayoutId() {
        return mAdapter.layoutResId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root. attachToParent is
        // false because RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        View row = holder.itemView;
        // The check shows in selection mode only
        View check = row.findViewById(R.id.ivSel);
        if (check != null) {
            // selectMode is a Boolean, and Boolean.TRUE.equals treats null as off. The check
            // therefore stays GONE until selection mode is set to true.
            check.setVisibility(Boolean.TRUE.equals(mAdapter.selectMode) ? View.VISIBLE : View.GONE);
        }
        // selectedMap is keyed by the position read at bind time. Any non-null entry, for example
        // one at position 2, marks every child of row 2 as selected.
        mAdapter.setChildrenSelected((ViewGroup) row, mAdapter.selectedMap.get(holder.getBindingAdapterPosition()) != null);
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        binding.setVariable(1, item);
        // Applies the binding now, so the row shows its item before it is drawn instead of on a
        // later frame.
        binding.executePendingBindings();
    }
}
