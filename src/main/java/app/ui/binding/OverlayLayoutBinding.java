/*
 * Inflates or binds a FrameLayout whose only required child is a plain View found by the overlay
 * id. inflate creates the view detached, adds it to parent when asked, and passes the root to
 * bind. bind throws a NullPointerException naming the id if the child is absent; otherwise it
 * casts the root to FrameLayout and keeps both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class OverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as View, so any widget class in the layout may carry the overlay id.
   */
  @NonNull
  public final View overlay;

  private OverlayLayoutBinding(@NonNull FrameLayout rootView, @NonNull View overlay) {
    this.rootView = rootView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.overlayLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id.
    int id;
    // With only one lookup there is only one break, so the id in the message is always
    // ViewIds.overlay.
    missingId: {
      id = ViewIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new OverlayLayoutBinding((FrameLayout) rootView, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
