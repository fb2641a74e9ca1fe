/*
 * Binds an item detail layout rooted at a ConstraintLayout. inflate inflates detached and
 * optionally attaches before calling bind. bind requires ten children of the root, found in a
 * fixed order, and throws NullPointerException naming the first one missing. Three more views are
 * looked up afterwards in the constructor with plain findViewById and may be null, so the layout
 * can omit them without failing. The root is stored both as rootView and as the public
 * contentLayout.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  public final View btnRegister;

  public final View btnTicket;

  public final View btnVoucher;

  private ItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionView, @NonNull TextView footerView, @NonNull LinearLayout header,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconView,
      @NonNull ImageView imageView, @NonNull TextView nameView, @NonNull Space spacer,
      @NonNull TextView priceView, @NonNull TextView dateView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
    this.header = header;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.spacer = spacer;
    this.priceView = priceView;
    this.dateView = dateView;
    this.statusView = statusView;
    // These three lookups use findViewById on the root, which also matches the root itself and
    // searches the whole tree; a missing ID gives null here instead of an exception.
    this.btnRegister = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.btnRegister);
    this.btnTicket = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.btnTicket);
    this.btnVoucher = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.btnVoucher);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated ConstraintLayout itself, which bind casts below.
    View root = inflater.inflate(LayoutIds.itemDetail, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = ViewIds.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.itemIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself serves as contentLayout. The cast runs only after seven lookups succeed,
      // so a view missing earlier is reported before a wrong root type can show up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIds.description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The view with ID detail is stored as footerView.
      id = ViewIds.detail;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new ItemDetailBinding(contentLayout, descriptionView, footerView, header,
          contentLayout, iconView, imageView, nameView, spacer, priceView, dateView, statusView);
    }
    // For example, if spacer is missing, id holds ViewIds.spacer, description and detail are never
    // looked up, and the message names the spacer resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
