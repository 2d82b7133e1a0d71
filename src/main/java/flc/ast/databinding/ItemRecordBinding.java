/*
 * Declares the row binding for one CollectItem, with typed references to the tvDuration and
 * tvSelected TextViews plus the current item; ItemRecordBindingImpl fills the views from that
 * item.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.CollectItem;

public abstract class ItemRecordBinding extends ViewDataBinding {
  /**
   * Current row item; ItemRecordBindingImpl sets it only through setVariable with id 1, which also
   * marks the binding dirty.
   */
  public CollectItem mCollectItem;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSelected;

  public ItemRecordBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvDuration, TextView tvSelected) {
    super(_bindingComponent, _root, 0);
    this.tvDuration = tvDuration;
    this.tvSelected = tvSelected;
  }
}
