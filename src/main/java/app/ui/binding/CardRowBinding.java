/*
 * Gives typed references to the views of the card_row layout, so callers can reach them without
 * their own id lookups. inflate builds the view tree and passes its root to bind. bind looks up
 * seven required children by id in a fixed order and throws at the first one it cannot find;
 * otherwise it wraps them, with the root, in a binding whose fields never change. The root must be
 * a FrameLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.R;

public final class CardRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView defaultimage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titelBottom;

  @NonNull
  public final TextView titelList;

  @NonNull
  public final TextView titelTop;

  private CardRowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout defaultLayout,
      @NonNull CardView cardview, @NonNull ImageView defaultimage, @NonNull ImageView icon,
      @NonNull TextView titelBottom, @NonNull TextView titelList, @NonNull TextView titelTop) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.cardview = cardview;
    this.defaultimage = defaultimage;
    this.icon = icon;
    this.titelBottom = titelBottom;
    this.titelList = titelList;
    this.titelTop = titelTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so no parent-specific layout params are created and
    // the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without adding the view, so the returned view is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.card_row, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.default_layout;
      // findChildViewById is generic, so the target type is inferred from the declaration; a view
      // of another class under this id fails with ClassCastException here rather than with the
      // missing-view error.
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.defaultimage;
      ImageView defaultimage = ViewBindings.findChildViewById(rootView, id);
      if (defaultimage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titel_bottom;
      TextView titelBottom = ViewBindings.findChildViewById(rootView, id);
      if (titelBottom == null) {
        break missingId;
      }

      id = R.id.titel_list;
      TextView titelList = ViewBindings.findChildViewById(rootView, id);
      if (titelList == null) {
        break missingId;
      }

      id = R.id.titel_top;
      TextView titelTop = ViewBindings.findChildViewById(rootView, id);
      if (titelTop == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new CardRowBinding((FrameLayout) rootView, defaultLayout, cardview, defaultimage, icon,
          titelBottom, titelList, titelTop);
    }
    // id still holds the lookup that failed. For example, if default_layout is found but cardview
    // is not, the block exits with id equal to R.id.cardview, and the message names that id in
    // Android's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
