/*
 * Holds typed references to four views of one screen layout: two event containers and two
 * FrameLayouts, all non-null. The constructor hands the root and binding component to
 * ViewDataBinding and stores each view as given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityAccelerationModeBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final FrameLayout flContent1;

  @NonNull
  public final FrameLayout flContent2;

  public ActivityAccelerationModeBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      FrameLayout flContent1, FrameLayout flContent2) {
    // The 0 tells ViewDataBinding that this binding observes no fields, so it sets up no change
    // listeners.
    super(_bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.flContent1 = flContent1;
    this.flContent2 = flContent2;
  }
}
