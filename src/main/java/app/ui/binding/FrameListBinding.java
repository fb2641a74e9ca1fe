/*
 * Binds the frame_list layout, a ConstraintLayout root with four required children, to typed
 * fields. inflate creates the tree and delegates to bind. bind resolves the ids in order and
 * throws, naming the first id it cannot find, before any binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.R;

public final class FrameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout drawerList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout containerContent;

  private FrameListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout drawerList, @NonNull TextView emptyText, @NonNull FrameLayout containerContent) {
    this.rootView = rootView;
    this.frame = frame;
    this.drawerList = drawerList;
    this.emptyText = emptyText;
    this.containerContent = containerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment, if requested, happens separately so
    // that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.frame_list, parent, false);
    // A null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.drawer_list;
      LinearLayout drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.containerContent;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException
      // after every child has been found.
      return new FrameListBinding((ConstraintLayout) rootView, frame, drawerList, emptyText, containerContent);
    }
    // For example, a layout lacking empty_text passes the frame and drawer_list checks, exits with
    // id equal to R.id.empty_text, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
