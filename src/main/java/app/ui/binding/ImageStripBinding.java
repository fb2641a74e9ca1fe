/*
 * Inflates or binds a ConstraintLayout strip with three image views, a Space and a text label.
 * inflate always builds the view detached, attaches it by hand only when asked, and then hands the
 * root to bind. bind resolves the five children in order and turns the first missing one into a
 * NullPointerException naming its id. On success the cast root and all the children are held in
 * final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class ImageStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView label;

  private ImageStripBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconLeft,
      @NonNull ImageView iconCenter, @NonNull ImageView iconRight, @NonNull Space spacer,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.spacer = spacer;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the strip's root; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(LayoutIds.imageStrip, parent, false);
    // parent is used here without a null check, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageStripBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = ViewIds.iconCenter;
      ImageView iconCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      // iconRight is looked up by ViewIds.icon, not by an id matching its field name, so the
      // layout must keep that id on the view meant for iconRight.
      id = ViewIds.icon;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // ViewIds.label also fills other fields in other bindings; each lookup searches only under
      // this root, so the same id can resolve to a different view in each layout.
      id = ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ImageStripBinding((ConstraintLayout) rootView, iconLeft, iconCenter, iconRight,
          spacer, label);
    }
    // id names the failed lookup, e.g. ViewIds.spacer when all three icons were found but no Space
    // was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
