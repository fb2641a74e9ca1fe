/*
 * Gathers 26 required child views of a LinearLayout-rooted section into public final fields, so
 * calling code can reach them without its own lookups. bind checks them one after another in
 * field-name order, each lookup followed by a null check that leaves the labeled block. It throws
 * a NullPointerException naming the first ID not found, and later views are then not searched.
 * Only when every lookup succeeds is the root cast and the private constructor called, so a
 * half-filled binding is never built. Three ConstraintLayout Groups are among the views; a Group
 * applies its visibility to the views it references, so toggling one shows or hides a set of views
 * at once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

/**
 * Binds the networking section: request message, contact rows, connection status and its buttons.
 */
public final class SectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * get the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  /**
   * bottomDivider and topDivider are typed as plain View, so any widget class under those IDs
   * satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailText;

  /**
   * The Groups are found like ordinary children because a Group is itself a View inside the
   * ConstraintLayout. Which views each one controls is not set in this class.
   */
  @NonNull
  public final Group groupConnectionAcceptSuspend;

  @NonNull
  public final Group groupConnectionRequest;

  @NonNull
  public final Group groupConnectionStatus;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout mobileLayout;

  /**
   * Typed as ImageView despite the name, so the lookup's implicit cast fails with
   * ClassCastException if a Button is placed under this ID; the same holds for phoneMessageButton.
   */
  @NonNull
  public final ImageView mobileMessageButton;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final ImageView phoneMessageButton;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ProgressBar progressPersonConnection;

  @NonNull
  public final Button requestButton;

  @NonNull
  public final LinearLayout requestMessageLayout;

  @NonNull
  public final TextView requestMessageText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button suspendButton;

  /**
   * titleText is the only field whose ID differs from its name: it is looked up under
   * ViewIds.textSectionHeaderTitle, so renaming either side must keep that pairing.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout webLayout;

  @NonNull
  public final TextView webText;

  private SectionBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button acceptButton,
      @NonNull View bottomDivider,
      @NonNull Button cancelButton,
      @NonNull LinearLayout emailLayout,
      @NonNull TextView emailText,
      @NonNull Group groupConnectionAcceptSuspend,
      @NonNull Group groupConnectionRequest,
      @NonNull Group groupConnectionStatus,
      @NonNull TextView infoText,
      @NonNull LinearLayout mobileLayout,
      @NonNull ImageView mobileMessageButton,
      @NonNull TextView mobileText,
      @NonNull LinearLayout phoneLayout,
      @NonNull ImageView phoneMessageButton,
      @NonNull TextView phoneText,
      @NonNull ProgressBar progressPersonConnection,
      @NonNull Button requestButton,
      @NonNull LinearLayout requestMessageLayout,
      @NonNull TextView requestMessageText,
      @NonNull ImageView statusIcon,
      @NonNull TextView statusText,
      @NonNull Button suspendButton,
      @NonNull TextView titleText,
      @NonNull View topDivider,
      @NonNull LinearLayout webLayout,
      @NonNull TextView webText) {
    // Many neighbouring parameters share a type; for example, emailLayout and mobileLayout are
    // both LinearLayout. bind must pass its arguments in exactly the parameter order, because a
    // swap would compile without error and bind the wrong view.
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bottomDivider = bottomDivider;
    this.cancelButton = cancelButton;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.groupConnectionAcceptSuspend = groupConnectionAcceptSuspend;
    this.groupConnectionRequest = groupConnectionRequest;
    this.groupConnectionStatus = groupConnectionStatus;
    this.infoText = infoText;
    this.mobileLayout = mobileLayout;
    this.mobileMessageButton = mobileMessageButton;
    this.mobileText = mobileText;
    this.phoneLayout = phoneLayout;
    this.phoneMessageButton = phoneMessageButton;
    this.phoneText = phoneText;
    this.progressPersonConnection = progressPersonConnection;
    this.requestButton = requestButton;
    this.requestMessageLayout = requestMessageLayout;
    this.requestMessageText = requestMessageText;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.suspendButton = suspendButton;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.webLayout = webLayout;
    this.webText = webText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    // Each failed lookup uses break to jump past the return to the throw below; the block ends
    // without an exception only by returning.
    missingId: {
      id = ViewIds.acceptButton;
      // Each result is cast to the declared field type, so a view with the right ID but the wrong
      // class ends bind with a ClassCastException rather than the missing-view message.
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = ViewIds.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ViewIds.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ViewIds.groupConnectionAcceptSuspend;
      // The Groups get the same required check as the widgets, so a layout lacking any one of the
      // three fails bind.
      Group groupConnectionAcceptSuspend = ViewBindings.findChildViewById(rootView, id);
      if (groupConnectionAcceptSuspend == null) {
        break missingId;
      }

      id = ViewIds.groupConnectionRequest;
      Group groupConnectionRequest = ViewBindings.findChildViewById(rootView, id);
      if (groupConnectionRequest == null) {
        break missingId;
      }

      id = ViewIds.groupConnectionStatus;
      Group groupConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupConnectionStatus == null) {
        break missingId;
      }

      id = ViewIds.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = ViewIds.mobileLayout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = ViewIds.mobileMessageButton;
      ImageView mobileMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileMessageButton == null) {
        break missingId;
      }

      id = ViewIds.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = ViewIds.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = ViewIds.phoneMessageButton;
      ImageView phoneMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneMessageButton == null) {
        break missingId;
      }

      id = ViewIds.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ViewIds.progressPersonConnection;
      ProgressBar progressPersonConnection = ViewBindings.findChildViewById(rootView, id);
      if (progressPersonConnection == null) {
        break missingId;
      }

      id = ViewIds.requestButton;
      Button requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = ViewIds.requestMessageLayout;
      LinearLayout requestMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestMessageLayout == null) {
        break missingId;
      }

      id = ViewIds.requestMessageText;
      TextView requestMessageText = ViewBindings.findChildViewById(rootView, id);
      if (requestMessageText == null) {
        break missingId;
      }

      id = ViewIds.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.suspendButton;
      Button suspendButton = ViewBindings.findChildViewById(rootView, id);
      if (suspendButton == null) {
        break missingId;
      }

      // If this lookup fails, id holds ViewIds.textSectionHeaderTitle, and the message names that
      // resource, not titleText.
      id = ViewIds.textSectionHeaderTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.webLayout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = ViewIds.webText;
      TextView webText = ViewBindings.findChildViewById(rootView, id);
      if (webText == null) {
        break missingId;
      }

      // The root cast comes after all 26 lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when every child was found.
      return new SectionBinding(
          (LinearLayout) rootView,
          acceptButton,
          bottomDivider,
          cancelButton,
          emailLayout,
          emailText,
          groupConnectionAcceptSuspend,
          groupConnectionRequest,
          groupConnectionStatus,
          infoText,
          mobileLayout,
          mobileMessageButton,
          mobileText,
          phoneLayout,
          phoneMessageButton,
          phoneText,
          progressPersonConnection,
          requestButton,
          requestMessageLayout,
          requestMessageText,
          statusIcon,
          statusText,
          suspendButton,
          titleText,
          topDivider,
          webLayout,
          webText);
    }
    // Reached only through a break, with id holding the first missing view in lookup order. For
    // example, if acceptButton is present but bottomDivider is not, the message names
    // bottomDivider and none of the 24 later views are searched. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
