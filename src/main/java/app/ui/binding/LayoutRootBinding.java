/*
 * Wraps a view that is itself a ConstraintLayout. bind does no child lookup and stores the same
 * object as both rootView and layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  private LayoutRootBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRootBinding bind(@NonNull View rootView) {
    // Explicit check so that a null view fails with the message "rootView"; AppBarTabsBinding's
    // constructor passes findViewById results here unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    return new LayoutRootBinding((ConstraintLayout) rootView, layout);
  }
}
