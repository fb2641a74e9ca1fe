/*
 * Binds the card list-item layout to typed fields. inflate builds it from LayoutIds.cardItem, and
 * a one-argument form passes no parent and no attach. bind resolves four children by id and reuses
 * the root itself for one field. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  private CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView image, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView caption) {
    this.rootView = rootView;
    this.card = card;
    this.contentLayout = contentLayout;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no parent layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards; parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutIds.cardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    missingId: {
      id = ViewIds.container;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // contentLayout is the root cast to ConstraintLayout, not a looked-up child, so it is the
      // same view getRoot returns; a root of another type throws ClassCastException here, once the
      // card lookup has passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.headline;
      // The title field is filled from the headline id, while caption below comes from the title
      // id.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new CardItemBinding((ConstraintLayout) rootView, card, contentLayout, image, title,
          subtitle, caption);
    }
    // id still holds the id of the failed lookup: with the card present but no image, the message
    // names ViewIds.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
