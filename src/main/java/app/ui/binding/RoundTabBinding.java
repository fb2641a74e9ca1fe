/*
 * Binds a ConstraintLayout screen that combines a FrameLayout bottom sheet, a RoundTabLayout with
 * a ViewPager2, start and end images, two text views and a constraint Group. It can also inflate
 * the layout itself. inflate creates the root detached, attaches it by addView only when asked,
 * and hands it to bind. bind resolves the eight children by id in the order they are declared and
 * throws with the resource name of the first missing one, so it never returns a partly bound
 * screen.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.elmenex.messeapp.core.view.RoundTabLayout;

public final class RoundTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextView subText;

  /**
   * A ConstraintLayout Group is a helper that references other views by id; here it is looked up
   * by id like any other child.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final ImageView endImage;

  /**
   * The tabs and the pager are exposed separately, and this class does not link them; any pairing
   * is done by callers.
   */
  @NonNull
  public final RoundTabLayout roundTabs;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final ViewPager2 roundPager;

  private RoundTabBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomSheet,
      @NonNull TextView subText, @NonNull Group contentGroup, @NonNull ImageView startImage,
      @NonNull ImageView endImage, @NonNull RoundTabLayout roundTabs, @NonNull TextView textLabel,
      @NonNull ViewPager2 roundPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.subText = subText;
    this.contentGroup = contentGroup;
    this.startImage = startImage;
    this.endImage = endImage;
    this.roundTabs = roundTabs;
    this.textLabel = textLabel;
    this.roundPager = roundPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(de.elmenex.messeapp.core.LayoutIds.roundTab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides only which id is reported. For example, if both subText and
   * roundPager are missing, the message names subText, because the search stops at the first null.
   */
  @NonNull
  public static RoundTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = de.elmenex.messeapp.core.ViewIds.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.contentGroup;
      // findChildViewById is generic, so the Group type comes from the variable; a view of another
      // type under this id fails with ClassCastException rather than the missing-view exception.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.startImage;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.endImage;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.roundTabs;
      RoundTabLayout roundTabs = ViewBindings.findChildViewById(rootView, id);
      if (roundTabs == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.roundPager;
      ViewPager2 roundPager = ViewBindings.findChildViewById(rootView, id);
      if (roundPager == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new RoundTabBinding((ConstraintLayout) rootView, bottomSheet, subText, contentGroup,
          startImage, endImage, roundTabs, textLabel, roundPager);
    }
    // id still holds the failing lookup's id, which getResourceName converts for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
