/*
 * Holds typed views for a card layout rooted in a FrameLayout: a CardView plus image, title,
 * subtitle and caption views. inflate creates the layout and hands it to bind. bind checks five
 * children in a fixed order (card, image, title, subtitle, caption) and stops at the first one it
 * cannot find. The root is kept privately and is exposed only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FramedCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  private FramedCardBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachment is left to the addView below; passing
    // attachToParent true with no parent fails there.
    View root = inflater.inflate(de.elmenex.messeapp.core.LayoutIds.framedCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramedCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = de.elmenex.messeapp.core.ViewIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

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

      // The subtitle field is filled from the view whose id is ViewIds.text.
      id = de.elmenex.messeapp.core.ViewIds.text;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a root of the wrong type
      // throws ClassCastException only at this point.
      return new FramedCardBinding((FrameLayout) rootView, card, image, title, subtitle,
          caption);
    }
    // id still holds the value set just before the failed lookup; if only image is absent, for
    // example, the message names the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
