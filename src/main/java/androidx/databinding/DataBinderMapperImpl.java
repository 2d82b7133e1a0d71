/*
 * Maps a layout resource id to a new binding for an already inflated root view. For layouts with
 * bound child views, ViewDataBinding.mapBindings collects them into an array whose size is the
 * count argument, and the binding's constructor takes chosen slots from it by index. Item layouts
 * bind from the root alone, and any other id gives null.
 */
package androidx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.databinding.ActivityAccelerationModeBindingImpl;
import flc.ast.databinding.ActivityRecordBindingImpl;
import flc.ast.databinding.ActivityRouteBindingImpl;
import flc.ast.databinding.ItemRecordBindingImpl;
import flc.ast.databinding.ItemRouteBindingImpl;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/** The app's binding mapper, as data binding generates it: each layout gives its binding. */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object[] views;
        switch (layoutId) {
            case R.layout.activity_acceleration_mode:
                // The count 5 sizes the array, and slots 1 to 4 are passed on. Each cast must fit
                // the view that mapBindings put in that slot, or the cast throws
                // ClassCastException.
                views = ViewDataBinding.mapBindings(component, view, 5, null, ActivityAccelerationModeBindingImpl.sViewsWithIds);
                return new ActivityAccelerationModeBindingImpl(component, view, (StkEvent1Container) views[1],
                        (StkEvent5Container) views[4], (FrameLayout) views[2], (FrameLayout) views[3]);
            case R.layout.activity_record:
                // Six slots here. The constructor takes them in its own order, slot 3 before slot
                // 2, so the indices cannot be read off as a running sequence.
                views = ViewDataBinding.mapBindings(component, view, 6, null, ActivityRecordBindingImpl.sViewsWithIds);
                return new ActivityRecordBindingImpl(component, view, (StkEvent1Container) views[1],
                        (StkEvent5Container) views[3], (RecyclerView) views[2], (TextView) views[4], (TextView) views[5]);
            case R.layout.activity_route:
                // Four slots, used in the same order pattern as the record screen: slot 1, then
                // slot 3, then slot 2.
                views = ViewDataBinding.mapBindings(component, view, 4, null, ActivityRouteBindingImpl.sViewsWithIds);
                return new ActivityRouteBindingImpl(component, view, (StkEvent1Container) views[1],
                        (StkEvent5Container) views[3], (RecyclerView) views[2]);
            case R.layout.item_record:
                // Item layouts need no view array here, and the binding is built from the root
                // view alone.
                return new ItemRecordBindingImpl(component, view);
            case R.layout.item_route:
                return new ItemRouteBindingImpl(component, view);
            default:
                // A layout id not listed here gives null rather than a binding.
                return null;
        }
    }
}
