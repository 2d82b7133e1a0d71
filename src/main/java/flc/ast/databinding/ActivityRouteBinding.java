/*
 * Holds typed references to three views of a list layout: two event containers and a RecyclerView,
 * all non-null. The constructor passes zero observed fields to ViewDataBinding and stores each
 * view as given.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityRouteBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityRouteBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      RecyclerView recyclerView) {
    // Zero observed fields, so no change listeners are created.
    super(_bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.recyclerView = recyclerView;
  }
}
