/*
 * Inflates or binds a ConstraintLayout screen that combines an AppBarLayout, a frame, a title,
 * back and menu image views, a RoundTabLayout, a subtitle text and a ViewPager2. inflate creates
 * the root detached, adds it to parent only when asked, and returns the result of bind. bind
 * resolves the eight children in a fixed sequence inside a labelled block. The first miss breaks
 * out with its id still set, and the tail reports that id in a NullPointerException. The binding
 * only holds references; connecting the tabs to the pager is left to whoever uses the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.RoundTabLayout;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menuButton;

  /**
   * bind only checks that a RoundTabLayout exists under ViewIds.tabLayout; it sets nothing on it.
   */
  @NonNull
  public final RoundTabLayout tabLayout;

  /**
   * Filled from ViewIds.label.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager2 pager;

  private TabbedPagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout contentFrame, @NonNull TextView titleText,
      @NonNull ImageView backButton, @NonNull ImageView menuButton,
      @NonNull RoundTabLayout tabLayout, @NonNull TextView subtitleText,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this screen's root; with true inflate would
    // return parent, and bind would cast the parent to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.tabbedPager, parent, false);
    // parent is used without a null check, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // contentFrame and title use the same id constants as ScrollContentBinding2; each lookup
      // searches only under this root, so each layout resolves its own views.
      id = ViewIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      RoundTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The pager is looked up last, so a layout missing only the pager still runs all seven
      // earlier lookups before it fails.
      id = ViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups have succeeded.
      return new TabbedPagerBinding((ConstraintLayout) rootView, appBar, contentFrame, titleText,
          backButton, menuButton, tabLayout, subtitleText, pager);
    }
    // For example, with appBar present but contentFrame absent, id equals ViewIds.contentFrame and
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
