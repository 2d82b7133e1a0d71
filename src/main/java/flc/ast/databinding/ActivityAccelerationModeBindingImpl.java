/*
 * Concrete binding for the same four-view layout. It declares no layout variables and no
 * expressions, so its whole binding cycle is one dirty bit. invalidateAll sets the bit and
 * requests a rebind, hasPendingBindings reports whether it is set, and executeBindings clears it
 * without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityAccelerationModeBindingImpl extends ActivityAccelerationModeBinding  {

    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are each view's slot in the bindings array; slots here
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.flContent1, 2);
        sViewsWithIds.put(R.id.flContent2, 3);
        sViewsWithIds.put(R.id.event5Container, 4);
    }
    /**
     * Nonzero means a rebind is pending; inside this class it is read and written only under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityAccelerationModeBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            FrameLayout flContent1, FrameLayout flContent2) {
        super(bindingComponent, root, event1Container, event5Container, flContent1, flContent2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only bit this binding ever uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind step, since no view here depends on a variable.
            mDirtyFlags = 0L;
        }
    }
}
