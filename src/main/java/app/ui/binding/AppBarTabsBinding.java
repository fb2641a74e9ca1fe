/*
 * Gives typed access to the views of the tabbed app-bar layout, so callers skip repeated id
 * lookups. inflate builds the layout from LayoutIds.appBarTabs without attaching it, optionally
 * adds it to the parent, and then hands the root to bind. bind fetches six required children in a
 * fixed order and wraps the header view in AppBarHeaderBinding. It stops at the first missing
 * child with a NullPointerException that names that id. The constructor then looks up two more
 * views itself, so an instance's references are all set by the end of construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.RoundTabLayout;

public final class AppBarTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarHeaderBinding headerBinding;

  @NonNull
  public final RoundTabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Filled by rootView.findViewById in the constructor rather than by bind, so no missing-view
   * check guards it, and it is null when the layout lacks the view.
   */
  public final View contentLayout;

  /**
   * Built in the constructor; LayoutRootBinding.bind throws NullPointerException("rootView") when
   * the emptyIndicator view is absent, so construction fails in that case.
   */
  public final LayoutRootBinding emptyIndicator;

  private AppBarTabsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull AppBarHeaderBinding headerBinding,
      @NonNull RoundTabLayout tabLayout, @NonNull TextView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.headerBinding = headerBinding;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.contentLayout = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.contentLayout);
    this.emptyIndicator = LayoutRootBinding.bind(rootView.findViewById(de.elmenex.messeapp.core.ViewIds.emptyIndicator));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params; the view is
    // added below instead, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.appBarTabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTabsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; only the return inside
    // the block avoids the exception.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = ViewIds.headerLayout;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The included header is wrapped in its own binding as soon as its view is found, before the
      // remaining lookups run.
      AppBarHeaderBinding binding_headerBinding = AppBarHeaderBinding.bind(headerBinding);

      id = ViewIds.tabLayout;
      RoundTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AppBarTabsBinding((ConstraintLayout) rootView, appBar, coordinator,
          binding_headerBinding, tabLayout, titleView, viewPager);
    }
    // For example, if the tab layout is missing, id still equals ViewIds.tabLayout here, and the
    // message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
