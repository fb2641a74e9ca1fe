/*
 * Binds a ConstraintLayout layout holding an icon and a text label, and can inflate that layout
 * itself. Both inflate overloads create the root without attaching it, add it to the parent only
 * when asked, and then route it through bind. bind resolves the two children by id or throws
 * naming the missing one. The same root view is stored twice, as rootView and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textLabel;

  private ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView icon, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params in the root's XML are not resolved
   * against any parent.
   */
  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view in a separate step means inflate returns the
    // inflated root itself; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(de.elmenex.messeapp.core.LayoutIds.imageText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // container is the root itself, cast without a lookup, so it can never be reported missing;
      // a root of another type fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = de.elmenex.messeapp.core.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ImageTextBinding((ConstraintLayout) rootView, container, icon, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
