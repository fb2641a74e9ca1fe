/*
 * Binds a ConstraintLayout layout holding one overlay view, and can inflate that layout. inflate
 * creates the root detached, adds it to the parent only when attachToParent is true, then calls
 * bind. bind finds overlayView by id or throws naming it, and takes the container to be the root
 * itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout container;

  private OverlayBinding(@NonNull ConstraintLayout rootView, @NonNull View overlayView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the inflated root rather than
    // the parent; any attaching happens afterwards through addView.
    View root = inflater.inflate(de.elmenex.messeapp.core.LayoutIds.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = de.elmenex.messeapp.core.ViewIds.overlayView;
      // Kept as a plain View, so any view type under this id is accepted.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Because container is the root, overlayView is the only lookup that can trigger the
      // missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new OverlayBinding((ConstraintLayout) rootView, overlayView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
