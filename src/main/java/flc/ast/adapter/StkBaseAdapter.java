/*
 * Adds position-based selection to the multi-provider list adapter. toggleSelect adds or removes
 * the item at a position in selectedMap and redraws only that row. setChildrenSelected pushes a
 * selected flag down a row's view tree and skips any view whose id is listed in excludedIds.
 */
package flc.ast.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.stark.usersysui.lib.vip.AdapterItemProvider;

import java.util.ArrayList;
import java.util.HashMap;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StkBaseAdapter<T> extends StkProviderMultiAdapter<T> {

    /**
     * Maps an adapter position to the item stored there; a key's presence means the position is
     * selected, so a stored null item counts as unselected.
     */
    public final SparseArray selectedMap;
    public final HashMap itemsByKey;
    public final HashMap itemsByTag;
    // Cleared once an item has been toggled through toggleSelect
    public boolean allSelected = true;
    public final int layoutResId;
    /**
     * View ids that setChildrenSelected leaves alone; excluding a ViewGroup also skips every view
     * beneath it.
     */
    public final ArrayList excludedIds;
    public Boolean selectMode = null;

    public StkBaseAdapter(int spanCount, int layoutResId) {
        super(spanCount);
        this.layoutResId = layoutResId;
        addItemProvider(new AdapterItemProvider(this, 2));
        selectedMap = new SparseArray<>();
        itemsByKey = new HashMap<>();
        itemsByTag = new HashMap<>();
        excludedIds = new ArrayList<>();
    }

    public final void setChildrenSelected(ViewGroup parent, boolean selected) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (!excludedIds.contains(child.getId())) {
                // Recurses into containers so that only leaf views receive setSelected; the
                // container views themselves never change state.
                if (child instanceof ViewGroup) {
                    setChildrenSelected((ViewGroup) child, selected);
                } else {
                    child.setSelected(selected);
                }
            }
        }
    }

    public final void toggleSelect(int position) {
        allSelected = false;
        if (selectedMap != null) {
            if (selectedMap.get(position) == null) {
                selectedMap.put(position, getItem(position));
            } else {
                selectedMap.remove(position);
            }
            // Only the toggled row is rebound; for example, toggling position 3 twice adds key 3,
            // then removes it, and redraws row 3 each time.
            notifyItemChanged(position);
        }
    }

}
