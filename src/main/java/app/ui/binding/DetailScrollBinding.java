/*
 * Gives typed access to twelve views of a detail screen whose root is a ConstraintLayout. No
 * inflate is offered, so the caller supplies a view tree it has already inflated. bind checks the
 * twelve ids in a fixed order and throws with the name of the first one it cannot find. Otherwise
 * it returns a binding whose final fields hold those views and the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.R;

public final class DetailScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final TextView eventDetailHeaderTitle;

  @NonNull
  public final View eventDetailHeaderDivider;

  @NonNull
  public final LinearLayout eventDetailHeader;

  @NonNull
  public final FrameLayout eventDetailFooter;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView subButton;

  @NonNull
  public final TextView subButtonBottom;

  @NonNull
  public final LinearLayout titleRow;

  private DetailScrollBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton icon,
      @NonNull TextView eventDetailHeaderTitle, @NonNull View eventDetailHeaderDivider,
      @NonNull LinearLayout eventDetailHeader, @NonNull FrameLayout eventDetailFooter,
      @NonNull ScrollView scrollView, @NonNull Space spacer, @NonNull TextView startButton,
      @NonNull TextView startText, @NonNull TextView subButton,
      @NonNull TextView subButtonBottom, @NonNull LinearLayout titleRow) {
    this.rootView = rootView;
    this.icon = icon;
    this.eventDetailHeaderTitle = eventDetailHeaderTitle;
    this.eventDetailHeaderDivider = eventDetailHeaderDivider;
    this.eventDetailHeader = eventDetailHeader;
    this.eventDetailFooter = eventDetailFooter;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.startButton = startButton;
    this.startText = startText;
    this.subButton = subButton;
    this.subButtonBottom = subButtonBottom;
    this.titleRow = titleRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches only below rootView. ViewBindings.findChildViewById walks the children, so a root
   * that itself carries one of these ids does not count as a match.
   */
  @NonNull
  public static DetailScrollBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_button;
      // The target type is inferred from the declaration, so a view of another class under this id
      // throws ClassCastException here instead of the missing-view error.
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.event_detail_header_title;
      TextView eventDetailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailHeaderTitle == null) {
        break missingId;
      }

      id = R.id.event_detail_header_divider;
      // The divider's only requirement is that a view with this id exists, since any View subclass
      // is accepted.
      View eventDetailHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailHeaderDivider == null) {
        break missingId;
      }

      id = R.id.event_detail_header;
      LinearLayout eventDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailHeader == null) {
        break missingId;
      }

      id = R.id.event_detail_footer;
      FrameLayout eventDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailFooter == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.sub_button;
      TextView subButton = ViewBindings.findChildViewById(rootView, id);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.sub_button_bottom;
      TextView subButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (subButtonBottom == null) {
        break missingId;
      }

      id = R.id.title_row;
      LinearLayout titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; a root that is not a ConstraintLayout fails
      // with ClassCastException at this cast.
      return new DetailScrollBinding((ConstraintLayout) rootView, icon, eventDetailHeaderTitle,
          eventDetailHeaderDivider, eventDetailHeader, eventDetailFooter, scrollView, spacer,
          startButton, startText, subButton, subButtonBottom, titleRow);
    }
    // Example: if the lookups up to scroll_view succeed but spacer is absent, the block exits with
    // id equal to R.id.spacer, and the message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
