/*
 * Binds a LinearLayout-rooted layout that pairs a text label with a FrameLayout slot, keeping
 * typed references to both. Only the three-argument inflate exists, so callers always pass a
 * parent (or null) and the attach flag. bind resolves the label, then the frame, and reports the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout frame;

  private LinearFrameBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.label = label;
    this.frame = frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent-derived layout params
    // while the flag decides attachment; a true flag with a null parent fails at addView.
    View root = inflater.inflate(de.elmenex.messeapp.core.LayoutIds.linearFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearFrameBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = de.elmenex.messeapp.core.ViewIds.frameLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.frameContainer;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The label and frame are found before this cast, so a root that is not a LinearLayout
      // throws ClassCastException only once both children exist.
      return new LinearFrameBinding((LinearLayout) rootView, label, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
