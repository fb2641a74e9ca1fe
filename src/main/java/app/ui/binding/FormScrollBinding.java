/*
 * Binds a scrolling form built around a text input and its layout, two image views, several text
 * views and a progress bar. inflate inflates detached, optionally attaches, then calls bind. bind
 * looks up eleven required children of the ScrollView root in a fixed order and throws
 * NullPointerException naming the first one missing. All fields are final and set once in the
 * private constructor, so a binding keeps the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class FormScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView helperView;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameter order differs from the lookup order in bind, so arguments must be matched to
   * parameters by position, not by the order they were found.
   */
  private FormScrollBinding(@NonNull ScrollView rootView, @NonNull TextView counterView,
      @NonNull TextView errorView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView helperView, @NonNull ImageView leftIconView,
      @NonNull ImageView rightIconView, @NonNull TextInputEditText inputEditText,
      @NonNull TextInputLayout inputLayout, @NonNull TextView hintView, @NonNull TextView labelView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.helperView = helperView;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.hintView = hintView;
    this.labelView = labelView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated ScrollView itself, which bind needs as
    // its root; parent is used only for layout params.
    View root = inflater.inflate(LayoutIds.formScroll, parent, false);
    // A true flag requires a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The view with ID image is stored as leftIconView, so search by ID, not by field name, when
      // changing the layout.
      id = ViewIds.image;
      ImageView leftIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconView == null) {
        break missingId;
      }

      id = ViewIds.rightIcon;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so this view may sit inside
      // inputLayout rather than directly under the root.
      id = ViewIds.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = ViewIds.formContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.helper;
      TextView helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = ViewIds.error;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.counter;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      // The view with ID description is stored as hintView.
      id = ViewIds.description;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to ScrollView comes after all eleven lookups, so a wrong root type appears as
      // ClassCastException only when every child exists.
      return new FormScrollBinding((ScrollView) rootView, counterView, errorView, contentLayout, helperView, leftIconView, rightIconView, inputEditText, inputLayout, hintView, labelView, progressBar);
    }
    // For example, if helper is missing, id still holds ViewIds.helper and the message names that
    // resource; error, counter, description and progressBar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
