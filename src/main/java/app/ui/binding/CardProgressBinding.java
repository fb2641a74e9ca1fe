/*
 * Binds a CardView root that holds an action button, a progress bar, a status text and two
 * ConstraintLayout groups into one object of final fields. bind resolves the children in a fixed
 * order, and the first missing one ends the labelled block, whose tail reports that id in a
 * NullPointerException. The root is cast to CardView twice, once into card and once into rootView,
 * so card and getRoot refer to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class CardProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final CardView card;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so toggling
   * these two switches whole sets of views together.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  private CardProgressBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull CardView card, @NonNull Group loadingGroup, @NonNull Group contentGroup,
      @NonNull ProgressBar progressBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.loadingGroup = loadingGroup;
    this.contentGroup = contentGroup;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProgressBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast runs after the button lookup, so a root of another type passes the first check
      // and then fails here with ClassCastException.
      CardView card = (CardView) rootView;

      id = ViewIds.loadingGroup;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = ViewIds.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new CardProgressBinding((CardView) rootView, actionButton, card, loadingGroup,
          contentGroup, progressBar, statusText);
    }
    // Reached only through a break, with id naming the failed lookup, e.g. ViewIds.progressBar
    // when both groups were found but the bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
