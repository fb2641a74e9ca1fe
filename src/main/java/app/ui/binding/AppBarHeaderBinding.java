package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the header included in the app bar tabs layout; only its root is used.
 */
public final class AppBarHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppBarHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHeaderBinding bind(@NonNull View rootView) {
    return new AppBarHeaderBinding((FrameLayout) rootView);
  }
}
