/*
 * Collects the views of the QR code page from an inflated FrameLayout root into public final
 * fields, plus a nested binding for the progress overlay. bind checks nine IDs in a fixed order,
 * stops at the first one that is missing and throws a NullPointerException naming it. Only when
 * all nine are found does it cast the root and call the private constructor. The overlay view is
 * found as a plain View and handed to ProgressOverlayBinding.bind, which stores that same view
 * object as its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

/**
 * Binds the instant-connect QR code page: the code, the own name and subtitle, and the texts shown
 * when no code is available.
 */
public final class FragmentMatchQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button noQrCodeButton;

  @NonNull
  public final TextView noQrCodeText;

  /**
   * Holds a nested binding, not a view; its root and its progressOverlay are both the view found
   * under ViewIds.progressBar.
   */
  @NonNull
  public final ProgressOverlayBinding progressBar;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final TextView qrCodeOnly;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSubtitle;

  private FragmentMatchQrCodeBinding(
      @NonNull FrameLayout rootView,
      @NonNull TextView description,
      @NonNull Button noQrCodeButton,
      @NonNull TextView noQrCodeText,
      @NonNull ProgressOverlayBinding progressBar,
      @NonNull ImageView qrCodeImage,
      @NonNull LinearLayout qrCodeLayout,
      @NonNull TextView qrCodeOnly,
      @NonNull TextView userName,
      @NonNull TextView userSubtitle) {
    this.rootView = rootView;
    this.description = description;
    this.noQrCodeButton = noQrCodeButton;
    this.noQrCodeText = noQrCodeText;
    this.progressBar = progressBar;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeLayout = qrCodeLayout;
    this.qrCodeOnly = qrCodeOnly;
    this.userName = userName;
    this.userSubtitle = userSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchQrCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    missingId: {
      id = ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.noQrCodeButton;
      Button noQrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (noQrCodeButton == null) {
        break missingId;
      }

      id = ViewIds.noQrCodeText;
      TextView noQrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (noQrCodeText == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      // Runs only after the null check, because ProgressOverlayBinding.bind does no lookup of its
      // own and casts the view to FrameLayout; a view of another type under this ID throws
      // ClassCastException here instead of the missing-view exception.
      ProgressOverlayBinding progressBar = ProgressOverlayBinding.bind(progressBarView);

      id = ViewIds.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = ViewIds.qrCodeLayout;
      LinearLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = ViewIds.qrCodeOnly;
      TextView qrCodeOnly = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeOnly == null) {
        break missingId;
      }

      id = ViewIds.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = ViewIds.userSubtitle;
      TextView userSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (userSubtitle == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a FrameLayout fails with
      // ClassCastException only after all nine lookups succeed.
      return new FragmentMatchQrCodeBinding(
          (FrameLayout) rootView,
          description,
          noQrCodeButton,
          noQrCodeText,
          progressBar,
          qrCodeImage,
          qrCodeLayout,
          qrCodeOnly,
          userName,
          userSubtitle);
    }
    // The message uses the resource name looked up from the numeric ID, so it reads as the ID
    // declared in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
