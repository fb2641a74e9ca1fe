/*
 * Inflates or binds a FrameLayout placeholder with a required message text and an optional action
 * view. bind requires only the text, found by ViewIds.label, and throws a NullPointerException
 * naming that id when it is absent. The constructor then looks up actionButton itself, and that
 * field stays null when the layout has no such view. The root fills both rootView and container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView messageText;

  /**
   * Not marked NonNull: findViewById returns null when no view in the tree has the actionButton
   * id, so check it before use.
   */
  public final View actionButton;

  private PlaceholderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.messageText = messageText;
    // Uses findViewById on the root rather than ViewBindings, and it runs after the required text
    // has already been checked in bind.
    this.actionButton = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.actionButton);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when the text exists.
    FrameLayout container = (FrameLayout) rootView;

    int id = ViewIds.label;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PlaceholderBinding((FrameLayout) rootView, container, messageText);
  }
}
