/*
 * Binds a layout with a header, a tab strip and a pager. inflate builds it from
 * LayoutIds.pagerTabs unattached, optionally adds it to the parent, then calls bind. bind finds
 * the header, wraps it in LayoutRootBinding, then finds the tabs and pager, and stops at the first
 * missing id with a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.RoundTabLayout;

public final class PagerTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRootBinding headerBinding;

  @NonNull
  public final RoundTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private PagerTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRootBinding headerBinding, @NonNull RoundTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
  public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.pagerTabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerTabsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    missingId: {
      id = ViewIds.header;
      // Found as a plain View because it is wrapped in its own binding just below.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header must be a ConstraintLayout, or LayoutRootBinding.bind throws ClassCastException
      // before the tabs are looked up.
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

      return new PagerTabsBinding((ConstraintLayout) rootView, binding_headerBinding, tabLayout,
          viewPager);
    }
    // If the pager is absent, id still equals ViewIds.pager, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
