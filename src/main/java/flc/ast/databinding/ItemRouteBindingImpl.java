/*
 * Fills one route row: the item's icon is loaded into ivIcon through Glide, and its name goes to a
 * TextView. setVariable stores the route and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the flags under the lock, then updates both views whenever
 * either bit was set. A null route sends a null model to Glide and clears the name.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import flc.ast.R;

import stark.common.basic.view.container.StkConstraintLayout;

import model.RouteItem;

public class ItemRouteBindingImpl extends ItemRouteBinding  {

    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivRouteSel sits at slot 3 for mapBindings but is not kept in a field.
        sViewsWithIds.put(R.id.ivRouteSel, 3);
    }
    public final TextView mboundView2;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root StkConstraintLayout, 1 the icon, 2 the name TextView, 3
        // ivRouteSel.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        // Tags are cleared once each view has been taken from the bindings array.
        this.ivIcon.setTag(null);
        ((StkConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first bind runs even before any route is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for full invalidation; 0x1 is reserved for a new route.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; other ids return false and change nothing.
        if (1 == variableId) {
            this.mRoute = (RouteItem) variable;
            synchronized(this) {
                // ORed so an outstanding 0x2 is not lost.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing together under the lock lets a concurrent setVariable either
            // feed this pass or leave a bit for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RouteItem route = mRoute;
        // Both bits lead to the same update of icon and name.
        long changed = dirtyFlags & 0x3L;
        Integer routeIcon;
        String routeName;

        if (changed != 0 && route != null) {
            // The icon is held as an Integer, so the else branch can pass null to Glide.
            routeIcon = route.icon;
            routeName = route.name;
        } else {
            routeIcon = null;
            routeName = null;
        }
        if (changed != 0) {
            AppCompatImageView icon = this.ivIcon;
            // into() replaces any earlier request on this view, so a reused row never shows a
            // previous route's icon.
            Glide.with(icon).load((Object) routeIcon).into(icon);
            // A null name clears the TextView.
            TextViewBindingAdapter.setText(this.mboundView2, routeName);
        }
    }
}
