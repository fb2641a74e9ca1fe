/*
 * Binds an inflated ConstraintLayout root that holds an included layout and an image, exposing the
 * include as a LayoutRootBinding and the image as barImage. bind looks up the include first and
 * wraps it, then looks up the image. It throws with the missing view's resource name if either is
 * absent. No inflate method is offered, so the caller supplies the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRootBinding barInclude;

  @NonNull
  public final ImageView barImage;

  private ImageBarBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutRootBinding barInclude,
      @NonNull ImageView barImage) {
    this.rootView = rootView;
    this.barInclude = barInclude;
    this.barImage = barImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = de.elmenex.messeapp.core.ViewIds.barInclude;
      View barInclude = ViewBindings.findChildViewById(rootView, id);
      if (barInclude == null) {
        break missingId;
      }
      // The include is wrapped before barImage is looked up, so the include's own child lookups
      // run first.
      LayoutRootBinding binding_barInclude = LayoutRootBinding.bind(barInclude);

      id = de.elmenex.messeapp.core.ViewIds.barImage;
      ImageView barImage = ViewBindings.findChildViewById(rootView, id);
      if (barImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or this cast
      // throws.
      return new ImageBarBinding((ConstraintLayout) rootView, binding_barInclude, barImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
