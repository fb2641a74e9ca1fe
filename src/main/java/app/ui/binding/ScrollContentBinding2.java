/*
 * Inflates or binds a ConstraintLayout screen with a header frame, a title, back and menu image
 * views, a ScrollView, a LinearLayout for content and a footer text. inflate builds the root
 * detached, adds it to parent on request and passes it to bind. bind resolves the seven children
 * in a fixed order inside a labelled block. The first lookup that returns null breaks out, and the
 * shared tail turns the id left in the local variable into a NullPointerException. On success
 * every reference is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class ScrollContentBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from ViewIds.contentFrame, not from an id matching the field name.
   */
  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView footerText;

  private ScrollContentBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerFrame, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull ImageView backButton,
      @NonNull ImageView menuButton, @NonNull ScrollView scrollView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.scrollView = scrollView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.scrollContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding2 bind(@NonNull View rootView) {
    // Each missing view breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: only the first
      // one in this sequence is named.
      id = ViewIds.contentFrame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The footer text uses ViewIds.label, the same id constant that other bindings here use for
      // other fields.
      id = ViewIds.label;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type is only noticed once all seven
      // children have been found.
      return new ScrollContentBinding2((ConstraintLayout) rootView, headerFrame, titleText,
          contentLayout, backButton, menuButton, scrollView, footerText);
    }
    // For example, a layout lacking both menuButton and scrollView reports only the menuButton id,
    // because the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
