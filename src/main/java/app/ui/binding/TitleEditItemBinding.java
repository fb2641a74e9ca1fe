/*
 * Finds the title length counter and the title input under a given root and keeps them together
 * with the root as a LinearLayout. A failed lookup breaks out of the labelled block to one shared
 * throw.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.R;

/**
 * Holds the views of the calendar entry's title row (title_edit_item): the title input and its
 * length counter.
 */
public final class TitleEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textInputTitleLength;

  @NonNull
  public final EditText inputTitle;

  private TitleEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textInputTitleLength, @NonNull EditText inputTitle) {
    this.rootView = rootView;
    this.textInputTitleLength = textInputTitleLength;
    this.inputTitle = inputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleEditItemBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that it still holds the id of the failed lookup when the
    // code after the block reads it.
    int id;
    missingId: {
      id = R.id.textInputTitleLength;
      TextView textInputTitleLength = ViewBindings.findChildViewById(rootView, id);
      if (textInputTitleLength == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      EditText inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      // Both views were found at this point. A root of any type other than LinearLayout fails here
      // with ClassCastException.
      return new TitleEditItemBinding((LinearLayout) rootView, textInputTitleLength, inputTitle);
    }
    // This line is reached only through break, so id names the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
