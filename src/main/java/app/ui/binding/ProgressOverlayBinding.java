/*
 * Wraps a FrameLayout that serves as both root and overlay. bind stores the same object in both
 * fields and performs no child lookup. It therefore never throws for a missing view, only a
 * ClassCastException when the view is not a FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the included progress overlay; its root, progressOverlay, is shown while loading.
 */
public final class ProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressOverlay;

  private ProgressOverlayBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOverlayBinding bind(@NonNull View rootView) {
    return new ProgressOverlayBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
