/*
 * Binds a ConstraintLayout-rooted screen holding a ScrollView, a LinearLayout for content and a
 * text label. inflate builds the layout and passes it to bind, which looks up the content layout,
 * the scroll view and the label in that order. It throws with the resource name of the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView label;

  private ScrollContentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout,
      @NonNull ScrollView scrollView, @NonNull TextView label) {
    this.rootView = rootView;
    this.layout = layout;
    this.scrollView = scrollView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so only the parent's layout params apply; the flag then decides on
    // addView, which needs a non-null parent.
    View root = inflater.inflate(de.elmenex.messeapp.core.LayoutIds.scrollContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = de.elmenex.messeapp.core.ViewIds.contentLayout;
      // The content layout is searched from the root, not from scrollView, so it is found wherever
      // it sits among the root's descendants.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.ViewIds.text;
      // The label field is filled from the view whose id is ViewIds.text.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ScrollContentBinding((ConstraintLayout) rootView, layout, scrollView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
