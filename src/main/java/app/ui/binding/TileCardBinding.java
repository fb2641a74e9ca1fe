/*
 * Binds the tile_card layout to six typed views. Unlike a detached binding, inflate adds the
 * layout's views to the given parent and then binds the parent itself, so the binding's root is
 * the container. bind looks up the ids in a fixed order and throws, naming the first one it cannot
 * find. The root is typed as a plain View, so it is never cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.elmenex.messeapp.core.R;

public final class TileCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final MaterialCardView imageRoot;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subTitleText;

  private TileCardBinding(@NonNull View rootView, @NonNull ImageView cardImage,
      @NonNull TextView cardText, @NonNull MaterialCardView imageRoot, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView subTitleText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardText = cardText;
    this.imageRoot = imageRoot;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TileCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit check makes a null parent fail with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.tile_card, parent);
    // Binds parent rather than the inflated view, so getRoot() returns the container and the
    // lookups search everything under it, including views that were already there.
    return bind(parent);
  }

  @NonNull
  public static TileCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.image_root;
      MaterialCardView imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // No cast is needed because the root stays a View; the lookups alone decide whether binding
      // succeeds.
      return new TileCardBinding(rootView, cardImage, cardText, imageRoot, leftIcon, rightIcon,
          subTitleText);
    }
    // Example: if card_image and card_text are found but image_root is not, id ends as
    // R.id.image_root, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
