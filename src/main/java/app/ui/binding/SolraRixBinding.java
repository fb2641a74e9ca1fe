/*
 * Binds an inflated LinearLayout screen made of a custom bottom sheet, header and info texts, an
 * icon button, several containers, a TabLayout, a ComposeView, a map scale view and a filter
 * label. It also holds two included layouts, wrapped as LayoutRootBinding and
 * ProgressOverlayBinding. bind is the only way to build it: it resolves each child in a fixed
 * order, wraps each include as soon as it is found, and throws with the resource name of the first
 * missing view. There is no inflate method, so the caller inflates the layout and passes its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.google.android.material.tabs.TabLayout;

import de.elmenex.messeapp.core.view.SolraRixBottomSheet;

public final class SolraRixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SolraRixBottomSheet bottomSheet;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TabLayout planTabs;

  /**
   * A ComposeView hosts Compose UI inside this view tree; this class only holds the reference and
   * sets no content on it.
   */
  @NonNull
  public final ComposeView composeContent;

  /**
   * Wrapper around the included layout found under the layoutRoot id, so that layout's children
   * are reached through it.
   */
  @NonNull
  public final LayoutRootBinding layoutRoot;

  @NonNull
  public final MapScaleView mapScale;

  /**
   * Wrapper around the included layout found under the progressOverlay id.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final TextView filterBubble;

  private SolraRixBinding(@NonNull LinearLayout rootView, @NonNull SolraRixBottomSheet bottomSheet,
      @NonNull TextView headerText, @NonNull ImageButton iconButton, @NonNull TextView infoText,
      @NonNull LinearLayout infoContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout listContainer, @NonNull TabLayout planTabs,
      @NonNull ComposeView composeContent, @NonNull LayoutRootBinding layoutRoot,
      @NonNull MapScaleView mapScale, @NonNull ProgressOverlayBinding progressOverlay,
      @NonNull TextView filterBubble) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.headerText = headerText;
    this.iconButton = iconButton;
    this.infoText = infoText;
    this.infoContainer = infoContainer;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.planTabs = planTabs;
    this.composeContent = composeContent;
    this.layoutRoot = layoutRoot;
    this.mapScale = mapScale;
    this.progressOverlay = progressOverlay;
    this.filterBubble = filterBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Runs thirteen lookups and wraps two of the results. For example, if mapScale is missing,
   * LayoutRootBinding.bind has already run on layoutRoot, but progressOverlay and filterBubble are
   * never searched, and the message names mapScale.
   */
  @NonNull
  public static SolraRixBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = de.elmenex.messeapp.core.ViewIds.bottomSheet;
      SolraRixBottomSheet bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.iconButton;
      ImageButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.planTabs;
      TabLayout planTabs = ViewBindings.findChildViewById(rootView, id);
      if (planTabs == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.composeContent;
      ComposeView composeContent = ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.layoutRoot;
      View layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }
      LayoutRootBinding binding_layoutRoot = LayoutRootBinding.bind(layoutRoot);

      id = de.elmenex.messeapp.core.ViewIds.mapScale;
      MapScaleView mapScale = ViewBindings.findChildViewById(rootView, id);
      if (mapScale == null) {
        break missingId;
      }

      // These last two ids come from the R class instead of ViewIds; the lookup and the failure
      // handling are the same as above.
      id = de.elmenex.messeapp.core.R.id.progressOverlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      // The overlay include is wrapped right away, so its own lookups run before filterBubble is
      // searched.
      ProgressOverlayBinding binding_progressOverlay = ProgressOverlayBinding.bind(progressOverlay);

      id = de.elmenex.messeapp.core.R.id.filterBubble;
      TextView filterBubble = ViewBindings.findChildViewById(rootView, id);
      if (filterBubble == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout for this cast.
      return new SolraRixBinding((LinearLayout) rootView, bottomSheet, headerText, iconButton,
          infoText, infoContainer, contentLayout, listContainer, planTabs, composeContent,
          binding_layoutRoot, mapScale, binding_progressOverlay, filterBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
