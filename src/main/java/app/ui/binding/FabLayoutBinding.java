/*
 * Binds a RelativeLayout root that holds one FloatingActionButton. bind finds the button among the
 * root's children, then casts the root, and throws NullPointerException naming the button's ID if
 * it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.elmenex.messeapp.core.ViewIds;

public final class FabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FloatingActionButton fabButton;

  private FabLayoutBinding(@NonNull RelativeLayout root,
      @NonNull FloatingActionButton fabButton) {
    this.root = root;
    this.fabButton = fabButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FabLayoutBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = ViewIds.fab;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(view, id);
      if (fabButton == null) {
        break missingId;
      }
      // The root cast runs only after the button is found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new FabLayoutBinding((RelativeLayout) view, fabButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
