/*
 * Collects typed references to a media player screen rooted in a ConstraintLayout: title, subtitle
 * and caption text, a button, two constraint Groups, thumbnail and badge images, an ExoPlayer
 * PlayerView and a progress bar. inflate builds the layout and passes it to bind. bind resolves
 * ten child ids one after another and aborts with the resource name of the first absent id. The
 * root also serves as the container field, so container and getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group groupPrimary;

  @NonNull
  public final Group groupSecondary;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  private PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull Button button, @NonNull ConstraintLayout container, @NonNull Group groupPrimary,
      @NonNull Group groupSecondary, @NonNull ImageView thumbnail, @NonNull ImageView badge,
      @NonNull PlayerView player, @NonNull ProgressBar progress, @NonNull TextView subtitle,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.title = title;
    this.button = button;
    this.container = container;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.player = player;
    this.progress = progress;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(de.elmenex.messeapp.core.LayoutIds.player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = de.elmenex.messeapp.core.ViewIds.playerTitle;
      // If a view with this id exists but has another type, the explicit cast throws
      // ClassCastException; a missing view yields null and takes the error path instead.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.playerButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself; the cast runs only after
      // title and button are found, so a non-ConstraintLayout root with those two present fails
      // here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = de.elmenex.messeapp.core.ViewIds.primaryGroup;
      // A constraint Group is a helper that exists as a child view, so it is found like any other
      // child.
      Group groupPrimary = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPrimary == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.secondaryGroup;
      Group groupSecondary = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSecondary == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.playerView;
      // The binding only holds the PlayerView reference and attaches no player to it.
      PlayerView player = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.progressBar;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.playerSubtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.playerCaption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping the two Groups or the two ImageViews
      // would still compile, because their types match, but would bind the wrong views.
      return new PlayerBinding((ConstraintLayout) rootView, title, button, container, groupPrimary,
          groupSecondary, thumbnail, badge, player, progress, subtitle, caption);
    }
    // For example, if only the progress bar is missing, id was last set to ViewIds.progressBar, so
    // that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
