/*
 * Binds the collapsing detail-header layout, whose root is a CoordinatorLayout. Only bind is
 * provided, so callers pass a view they have already inflated. bind looks up thirteen children in
 * a fixed order and reuses the root itself as the coordinator field. It throws a
 * NullPointerException naming the first missing id. The constructor only stores what bind hands
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.detailheader.DefaultCompactDetailHeaderView;

public final class CollapsingHeaderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DefaultCompactDetailHeaderView header;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView captionView;

  private CollapsingHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialCardView card,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DefaultCompactDetailHeaderView header, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView image, @NonNull ImageView banner, @NonNull RecyclerView recyclerView,
      @NonNull Space spacer, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView captionView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.card = card;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.image = image;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from the matching layout; each lookup runs only if all earlier
   * ones succeeded, so a failure reports exactly one id.
   */
  @NonNull
  public static CollapsingHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.compactHeader;
      // findChildViewById is generic, so if a view of another class carries this id, the
      // ClassCastException surfaces at this assignment rather than inside the lookup.
      DefaultCompactDetailHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a CoordinatorLayout, but only
      // after the first six lookups have succeeded.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = ViewIds.headerImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.bannerImage;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ViewIds.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Field names do not match the ids: titleView comes from the subtitle id, subtitleView from
      // description, and captionView from title.
      id = ViewIds.subtitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.description;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; this yields the same object
      // already stored in coordinator.
      return new CollapsingHeaderBinding((CoordinatorLayout) rootView, appBar, card,
          collapsingToolbar, header, infoLayout, contentLayout, coordinator, image, banner,
          recyclerView, spacer, titleView, subtitleView, captionView);
    }
    // If the recycler lookup fails, id still equals ViewIds.recycler and the message names it; a
    // missing appBar would stop the scan before card is ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
