/*
 * Holds typed references to the views of a card layout whose root is a CardView. It has three
 * ConstraintLayout sections (header, body, footer), each with an image, a title and a subtitle,
 * plus a nested TextOnlyBinding for an included layout. Callers pass an already inflated root to
 * bind, which looks up every child by id, stops and throws at the first one not found, and
 * otherwise builds the holder through the private constructor. There is no inflate method here, so
 * the layout must be inflated before bind is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final ConstraintLayout bodySection;

  @NonNull
  public final ConstraintLayout footerSection;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView bodyTitle;

  @NonNull
  public final TextView bodySubtitle;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView footerSubtitle;

  /**
   * Wrapper for the included layout, built by TextOnlyBinding.bind on the view found under the
   * include's id, so that layout's children are reached through this object rather than directly.
   */
  @NonNull
  public final TextOnlyBinding textInclude;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each final
   * field is set once and never null.
   */
  private CardDetailBinding(@NonNull CardView rootView, @NonNull ConstraintLayout headerSection,
      @NonNull ConstraintLayout bodySection, @NonNull ConstraintLayout footerSection,
      @NonNull ImageView headerImage, @NonNull ImageView bodyImage, @NonNull ImageView footerImage,
      @NonNull TextView headerTitle, @NonNull TextView headerSubtitle, @NonNull TextView bodyTitle,
      @NonNull TextView bodySubtitle, @NonNull TextView footerTitle,
      @NonNull TextView footerSubtitle, @NonNull TextOnlyBinding textInclude) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.bodySection = bodySection;
    this.footerSection = footerSection;
    this.headerImage = headerImage;
    this.bodyImage = bodyImage;
    this.footerImage = footerImage;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.bodyTitle = bodyTitle;
    this.bodySubtitle = bodySubtitle;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.textInclude = textInclude;
  }

  /**
   * Returns CardView rather than View, a narrower return type than the ViewBinding interface asks
   * for, so callers get card methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up thirteen children in a fixed order: three sections, three images, six text views,
   * then the include. Each lookup first stores its id in id, so a null result breaks out with id
   * naming that view. For example, if headerSection and bodySection are found but footerSection is
   * not, the message names footerSection's resource and no later views are searched.
   */
  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = de.elmenex.messeapp.core.ViewIds.headerSection;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.bodySection;
      ConstraintLayout bodySection = ViewBindings.findChildViewById(rootView, id);
      if (bodySection == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.footerSection;
      ConstraintLayout footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.bodyImage;
      ImageView bodyImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.footerImage;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.bodyTitle;
      TextView bodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.bodySubtitle;
      TextView bodySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bodySubtitle == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.footerTitle;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.footerSubtitle;
      TextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (footerSubtitle == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.textInclude;
      View textInclude = ViewBindings.findChildViewById(rootView, id);
      if (textInclude == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped, so its own child lookups run inside
      // TextOnlyBinding.bind, after every outer view has been found.
      TextOnlyBinding binding_textInclude = TextOnlyBinding.bind(textInclude);

      // The cast assumes the root passed in is a CardView; any other root type fails here with
      // ClassCastException, and only after all child lookups have succeeded.
      return new CardDetailBinding((CardView) rootView, headerSection, bodySection, footerSection,
          headerImage, bodyImage, footerImage, headerTitle, headerSubtitle, bodyTitle,
          bodySubtitle, footerTitle, footerSubtitle, binding_textInclude);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
