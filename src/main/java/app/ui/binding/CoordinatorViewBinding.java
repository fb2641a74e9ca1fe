/*
 * Binds a screen whose root is a CoordinatorLayout. bind finds a button, a LinearLayout, an
 * EditText, an included layout and a TextView among the root's children, in that order, and wraps
 * them. The root is also the public container field, so root and container are one object. The
 * included view is passed to LayoutRootBinding.bind, and the result is kept as a nested binding
 * instead of the view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class CoordinatorViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LayoutRootBinding includedBinding;

  @NonNull
  public final TextView titleView;

  private CoordinatorViewBinding(@NonNull CoordinatorLayout root, @NonNull Button button,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout contentLayout,
      @NonNull EditText editText, @NonNull LayoutRootBinding includedBinding,
      @NonNull TextView titleView) {
    this.root = root;
    this.button = button;
    this.container = container;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.includedBinding = includedBinding;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoordinatorViewBinding bind(@NonNull View view) {
    int id;
    // The first lookup that returns null breaks out of this block, and the throw below reports the
    // ID stored last in id.
    missingId: {
      id = ViewIds.button;
      Button button = ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      // The cast sits after the button lookup, so a missing button is reported before a wrong root
      // type shows up as ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) view;

      id = ViewIds.coordinatorContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.editText;
      EditText editText = ViewBindings.findChildViewById(view, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.includedLayout;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View viewLayoutRoot = ViewBindings.findChildViewById(view, id);
      if (viewLayoutRoot == null) {
        break missingId;
      }
      // Anything LayoutRootBinding.bind throws propagates out of this bind unchanged, and the
      // title lookup never runs.
      LayoutRootBinding includedBinding = LayoutRootBinding.bind(viewLayoutRoot);

      id = ViewIds.coordinatorTitle;
      TextView titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }

      return new CoordinatorViewBinding(container, button, container, contentLayout,
          editText, includedBinding, titleView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
