/*
 * Fills one row from a CollectItem: its type name with a prefix, its name, its playDate as HH:mm,
 * and its duration as seconds or whole minutes. setVariable stores the item and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings snapshots and clears the flags under the
 * lock, then writes the texts whenever either bit was set. A null item with a pending change
 * clears every text.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.util.Date;

import flc.ast.R;

import model.CollectItem;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    // View ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivSel takes slot 6 so mapBindings finds it, but no field keeps it.
        sViewsWithIds.put(R.id.ivSel, 6);
    }
    public final TextView mboundView2;
    public final TextView mboundView4;
    public final TextView mboundView5;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6: slot 0 is the root LinearLayout and slots 1 to 6 the inner views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each view's tag is cleared once the view has been captured from the bindings array.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSelected.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation, kept separate from 0x1, which marks a new item.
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
        // Id 1 is the only accepted variable; any other id leaves state unchanged and returns
        // false.
        if (1 == variableId) {
            this.mCollectItem = (CollectItem) variable;
            synchronized(this) {
                // ORed in so a pending 0x2 from invalidateAll is kept.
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
            // Snapshot and reset under one lock, so a setVariable running alongside either lands
            // in this pass or sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CollectItem collectItem = mCollectItem;
        // Either bit triggers the same full update; no text is computed per field.
        long changed = dirtyFlags & 0x3L;
        String typeText = null;
        String timeText;
        String durationText;
        String name;

        // A pending change with a null item skips formatting and leaves all texts null.
        if (changed != 0 && collectItem != null) {
            long playDate = collectItem.playDate;
            // utilcodex keeps one date format per pattern and thread
            DateFormat format = TimeUtils.getSafeDateFormat("HH:mm");
            // playDate is treated as epoch milliseconds by new Date.
            timeText = format.format(new Date(playDate));
            // The prefix string is joined to typeName by plain concatenation.
            typeText = StringUtils.getString(R.string.type_prefix, null) + collectItem.typeName;
            // Example: a duration of 45 gives the seconds string with 45; a duration of 125 gives
            // the minutes string with 125 / 60 = 2, and the remaining 5 is dropped.
            long duration = collectItem.duration;
            // Seconds below one minute, whole minutes otherwise
            durationText = StringUtils.getString(R.string.duration_format,
                    duration < 60L ? StringUtils.getString(R.string.seconds_format, duration) : StringUtils.getString(R.string.minutes_format, duration / 60L));
            name = collectItem.name;
        } else {
            timeText = null;
            durationText = null;
            name = null;
        }
        if (changed != 0) {
            // Null values from the else branch clear these TextViews.
            TextViewBindingAdapter.setText(this.mboundView2, typeText);
            TextViewBindingAdapter.setText(this.mboundView4, name);
            TextViewBindingAdapter.setText(this.mboundView5, timeText);
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
            // Visibility follows the view's own selected state as read during this pass, not any
            // field of the item.
            this.tvSelected.setVisibility(this.tvSelected.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
