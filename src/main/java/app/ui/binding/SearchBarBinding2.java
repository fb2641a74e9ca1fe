/*
 * Binds an existing ConstraintLayout search bar to its text input and status text. There is no
 * inflate method, so the caller passes an already inflated root. bind casts that root into
 * container first, then looks up the two children and breaks to a NullPointerException naming the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class SearchBarBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the one root into both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView statusText;

  private SearchBarBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull EditText searchInput, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.container = container;
    this.searchInput = searchInput;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding2 bind(@NonNull View rootView) {
    // Each missing view breaks out with its id.
    int id;
    missingId: {
      // Casting before any lookup means a wrong root type throws ClassCastException before a
      // missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.searchStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new SearchBarBinding2((ConstraintLayout) rootView, container, searchInput, statusText);
    }
    // id is ViewIds.searchInput or ViewIds.searchStatusText, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
