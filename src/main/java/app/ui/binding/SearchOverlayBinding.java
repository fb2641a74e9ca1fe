/*
 * Declares the data-binding type for the search overlay layout, exposing two included toggle
 * bindings, an included sections binding, a done image, a list layout and a toolbar binding. The
 * constructor passes the binding component, root and local field count up to ViewDataBinding, and
 * subclasses supply the child bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchOverlayBinding extends ViewDataBinding {
  @NonNull
  public final IconLabelBindingBase toggleStart;

  @NonNull
  public final IconLabelBindingBase toggleEnd;

  @NonNull
  public final LinearSectionsBinding container;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TabPagerBinding toolbar;

  protected SearchOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconLabelBindingBase toggleStart, IconLabelBindingBase toggleEnd,
      LinearSectionsBinding container, ImageView done, LinearLayout list, TabPagerBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleStart = toggleStart;
    this.toggleEnd = toggleEnd;
    this.container = container;
    this.done = done;
    this.list = list;
    this.toolbar = toolbar;
  }

  public static SearchOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the layout id through the data binding mapper and builds the
    // concrete binding; the cast relies on the mapper pairing this layout with a
    // SearchOverlayBinding subclass.
    return (SearchOverlayBinding)bind(component, view, de.elmenex.messeapp.core.LayoutIds.searchOverlay);
  }
}
