/*
 * Binds the detail page layout, which combines a header, four text views, tabs and a pager.
 * inflate builds it from LayoutIds.detailTabs unattached, optionally adds it to the parent, and
 * calls bind. bind resolves nine children in a fixed order and wraps the header view in
 * LayoutRootBinding. It stops at the first missing child with a NullPointerException naming its
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.RoundTabLayout;

public final class DetailTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is looked up like any other child, so bind fails if the layout leaves it out.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Unlike the card bindings, this content layout is a separate child found by the content id, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final LayoutRootBinding headerBinding;

  @NonNull
  public final RoundTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private DetailTabsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView captionView, @NonNull TextView detailView,
      @NonNull LayoutRootBinding headerBinding, @NonNull RoundTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.detailView = detailView;
    this.headerBinding = headerBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.detailTabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTabsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.detailTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.detailSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.detailCaption;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ViewIds.detailText;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = ViewIds.header;
      // Fetched as a plain View and then wrapped; LayoutRootBinding.bind casts it to
      // ConstraintLayout, so a header of another type throws ClassCastException there.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      LayoutRootBinding binding_headerBinding = LayoutRootBinding.bind(headerBinding);

      id = ViewIds.tabs;
      RoundTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups have succeeded.
      return new DetailTabsBinding((ConstraintLayout) rootView, barrier, contentLayout, titleView,
          subtitleView, captionView, detailView, binding_headerBinding, tabLayout, viewPager);
    }
    // With everything present up to the header, a missing tabs view leaves id at ViewIds.tabs, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
