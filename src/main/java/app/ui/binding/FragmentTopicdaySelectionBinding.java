/*
 * Wraps a ConstraintLayout-rooted selection screen by finding eight required child views and
 * keeping them, with the root, in public final fields. It takes its IDs from R.id, where the
 * neighbouring binding classes use ViewIds. bind searches the views in field order: container,
 * close button, toolbar, target frame, title, divider, second label, first label. The first view
 * that is absent ends the search with a NullPointerException naming it. Several views are typed as
 * plain View, so their lookups accept any widget class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.R;

public final class FragmentTopicdaySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LinearLayout topicdayContainer;
  @NonNull
  public final View closeButton;
  @NonNull
  public final View fakeToolbar;
  @NonNull
  public final FrameLayout frameTargetContainer;
  @NonNull
  public final TextView textTargetTitle;
  @NonNull
  public final View divider;
  /**
   * labelTwo is declared, passed and checked before labelOne, so if both are absent the exception
   * names label_two.
   */
  @NonNull
  public final TextView labelTwo;
  @NonNull
  public final TextView labelOne;
  private FragmentTopicdaySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topicdayContainer,
      @NonNull View closeButton,
      @NonNull View fakeToolbar,
      @NonNull FrameLayout frameTargetContainer,
      @NonNull TextView textTargetTitle,
      @NonNull View divider,
      @NonNull TextView labelTwo,
      @NonNull TextView labelOne) {
    this.rootView = rootView;
    this.topicdayContainer = topicdayContainer;
    this.closeButton = closeButton;
    this.fakeToolbar = fakeToolbar;
    this.frameTargetContainer = frameTargetContainer;
    this.textTargetTitle = textTargetTitle;
    this.divider = divider;
    this.labelTwo = labelTwo;
    this.labelOne = labelOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicdaySelectionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the thrown message names the view that failed. For
    // example, with fake_toolbar absent, closeButton has already been found, but
    // frame_target_container and every later view are never searched.
    int id;
    missingId: {
      id = R.id.topicday_container;
      LinearLayout topicdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicdayContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fake_toolbar;
      View fakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbar == null) {
        break missingId;
      }

      id = R.id.frame_target_container;
      FrameLayout frameTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameTargetContainer == null) {
        break missingId;
      }

      id = R.id.text_target_title;
      TextView textTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTargetTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout reaches this cast only when all eight views exist,
      // and then throws ClassCastException.
      return new FragmentTopicdaySelectionBinding((ConstraintLayout) rootView, topicdayContainer, closeButton, fakeToolbar, frameTargetContainer, textTargetTitle, divider, labelTwo, labelOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
