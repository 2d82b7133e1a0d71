/*
 * Declares the row binding for one RouteItem, keeping the current item and a non-null reference to
 * the ivIcon image view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.RouteItem;

public abstract class ItemRouteBinding extends ViewDataBinding {
  /**
   * Current route; ItemRouteBindingImpl sets it only through setVariable with id 1 and then marks
   * the binding dirty.
   */
  public RouteItem mRoute;

  @NonNull
  public final AppCompatImageView ivIcon;

  public ItemRouteBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
  }
}
