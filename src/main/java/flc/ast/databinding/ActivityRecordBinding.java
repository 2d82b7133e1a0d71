/*
 * Holds typed references to five views of a list layout: two event containers, a RecyclerView and
 * two TextViews named tvEmpty and tvDelete, all non-null. The constructor passes zero observed
 * fields to ViewDataBinding and stores every view reference unchanged, so callers reach them
 * without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvDelete;

  public ActivityRecordBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      RecyclerView recyclerView, TextView tvEmpty, TextView tvDelete) {
    // Zero observed fields: no property callbacks are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvDelete = tvDelete;
  }
}
