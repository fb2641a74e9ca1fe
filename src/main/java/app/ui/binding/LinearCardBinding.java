/*
 * Binds a compact card layout with a container, an image and a title. inflate builds it from
 * LayoutIds.linearCard, with a one-argument form that passes no parent, then calls bind. bind
 * looks up three children in order, reuses the root as contentLayout, and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class LinearCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private LinearCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.linearCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    missingId: {
      id = ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // contentLayout is the root cast, so it equals getRoot(); a root of another type throws
      // ClassCastException here, after the container is found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LinearCardBinding((ConstraintLayout) rootView, container, contentLayout, image,
          title);
    }
    // id names the failed lookup: with container and image present but no title, the message names
    // ViewIds.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
