/*
 * Wraps an already-inflated ConstraintLayout tree in nine typed view references for an info panel.
 * There is no inflate method; the caller passes a root to bind. bind resolves the ids in a fixed
 * order, throws naming the first one that is absent, and otherwise fills the final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.R;

public final class InfoPanelBinding2 implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leading;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView trailing;

  @NonNull
  public final TextView chevron;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title2;

  private InfoPanelBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView leading,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull Group bottomGroup,
      @NonNull ConstraintLayout contentRoot, @NonNull ImageView trailing,
      @NonNull TextView chevron, @NonNull TextView subtitle2, @NonNull TextView title2) {
    this.rootView = rootView;
    this.leading = leading;
    this.title = title;
    this.subtitle = subtitle;
    this.bottomGroup = bottomGroup;
    this.contentRoot = contentRoot;
    this.trailing = trailing;
    this.chevron = chevron;
    this.subtitle2 = subtitle2;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's descendants only. Views are returned as the inferred field type, so a view
   * of the wrong class under a matching id throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static InfoPanelBinding2 bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leading;
      ImageView leading = ViewBindings.findChildViewById(rootView, id);
      if (leading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      // The Group is found by its own id; the views it references are not checked here.
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.trailing;
      ImageView trailing = ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      id = R.id.chevron;
      TextView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout throws
      // at this cast.
      return new InfoPanelBinding2((ConstraintLayout) rootView, leading, title, subtitle,
          bottomGroup, contentRoot, trailing, chevron, subtitle2, title2);
    }
    // Example: if title2 alone is missing, every earlier check passes, id ends as R.id.title2, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
