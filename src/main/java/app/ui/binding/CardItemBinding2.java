/*
 * Wraps an inflated card layout and keeps typed references to its card, image, title and subtitle
 * views, so callers can reach them without repeated lookups. Both inflate overloads build the
 * layout, optionally attach it to a parent, and end in bind. bind resolves each child by id in a
 * fixed order and fails fast with the resource name of the first id it cannot find. The root is
 * returned by getRoot() and is also the container field, so both point to the same
 * ConstraintLayout.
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

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private CardItemBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  /** The secondary text line of the card. */
  @Nullable
  public TextView getTextSubtitle() {
    // Runs a fresh search on each call using ViewIds.subtitle, while bind fills the subtitle field
    // from ViewIds.text, so the two can yield different views; it returns null when no view
    // carries this id.
    return rootView.findViewById(de.elmenex.messeapp.core.ViewIds.subtitle);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, and attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(de.elmenex.messeapp.core.LayoutIds.cardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = de.elmenex.messeapp.core.ViewIds.materialCard;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // This cast comes after the card lookup, so a root that is not a ConstraintLayout and also
      // lacks the card is reported as a missing view, not as a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = de.elmenex.messeapp.core.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.text;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new CardItemBinding2((ConstraintLayout) rootView, card, container, image,
          title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
