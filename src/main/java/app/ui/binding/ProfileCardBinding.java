/*
 * Binds the profile_card layout. inflate creates the tree and calls bind. bind requires content,
 * image, icon_left and titel_list under the root, and exposes the root itself as card. The
 * constructor also looks up imgCheck and rightIcon, using ids from ViewIds. A missing required
 * view throws, but those two are simply left null.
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

import de.elmenex.messeapp.core.R;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final TextView titelList;

  public final ImageView imgCheck;

  public final ImageView rightIcon;

  private ProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView content,
      @NonNull ConstraintLayout card, @NonNull ImageView image, @NonNull ImageView iconLeft,
      @NonNull TextView titelList) {
    this.rootView = rootView;
    this.content = content;
    this.card = card;
    this.image = image;
    this.iconLeft = iconLeft;
    this.titelList = titelList;
    // These lookups run inside the constructor, after the required views are confirmed.
    // findViewById also tests rootView itself, unlike the child-only search in bind.
    this.imgCheck = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.imgCheck);
    this.rightIcon = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.rightIcon);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // A missing content view exits before the root is cast, so the missing-view error is thrown
      // before any ClassCastException could occur.
      MaterialCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root view itself is exposed as the card.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.titel_list;
      TextView titelList = ViewBindings.findChildViewById(rootView, id);
      if (titelList == null) {
        break missingId;
      }

      // card is passed twice, once as the private root and once as the public card field, so
      // getRoot() and card return the same view.
      return new ProfileCardBinding(card, content, card, image, iconLeft, titelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
