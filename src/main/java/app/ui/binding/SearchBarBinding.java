/*
 * Binds the search_bar layout, a ConstraintLayout root, to seven typed child views. The views
 * include a floating action button, an image view, an EditText, a nested ConstraintLayout and a
 * FrameLayout. inflate builds the tree and delegates to bind. bind resolves each id in turn and
 * throws, naming the first one it cannot find. Otherwise it returns a binding whose public fields
 * are final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.elmenex.messeapp.core.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton exit;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final EditText et;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView seglebst;

  private SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton exit, @NonNull ImageView btn, @NonNull EditText et,
      @NonNull ConstraintLayout searchView, @NonNull FrameLayout frame,
      @NonNull LinearLayout linearLayout3, @NonNull TextView seglebst) {
    this.rootView = rootView;
    this.exit = exit;
    this.btn = btn;
    this.et = et;
    this.searchView = searchView;
    this.frame = frame;
    this.linearLayout3 = linearLayout3;
    this.seglebst = seglebst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachment is handled below so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exit;
      FloatingActionButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.et;
      // The field type is inferred, so a non-EditText view with this id fails with
      // ClassCastException rather than the missing-view error.
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.search_view;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.seglebst;
      TextView seglebst = ViewBindings.findChildViewById(rootView, id);
      if (seglebst == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a root that is not a ConstraintLayout throws at
      // this cast.
      return new SearchBarBinding((ConstraintLayout) rootView, exit, btn, et, searchView, frame,
          linearLayout3, seglebst);
    }
    // Example: if et is present but search_view is not, the block exits with id equal to
    // R.id.search_view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
