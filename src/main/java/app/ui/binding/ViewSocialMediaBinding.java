/*
 * Finds the contact rows container and then the social media block under a given root, and keeps
 * both together with the root as a LinearLayout. The first view found missing ends bind with a
 * NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

/**
 * Binds the contact section: the container of contact rows and the block of social media icons.
 */
public final class ViewSocialMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowsContainer;

  @NonNull
  public final LinearLayout socialMediaLayout;

  private ViewSocialMediaBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout rowsContainer,
      @NonNull LinearLayout socialMediaLayout) {
    this.rootView = rootView;
    this.rowsContainer = rowsContainer;
    this.socialMediaLayout = socialMediaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialMediaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it names the missing view in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and leads to
    // the single throw below.
    missingId: {
      id = ViewIds.rowsContainer;
      LinearLayout rowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      id = ViewIds.socialMediaLayout;
      LinearLayout socialMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLayout == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewSocialMediaBinding((LinearLayout) rootView, rowsContainer, socialMediaLayout);
    }
    // getResourceName resolves the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
