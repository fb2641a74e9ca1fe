/*
 * Wraps a card whose root is itself the card. bind casts the given root to CardView first, then
 * finds two pairs of a RecyclerView and a TextView among its children, stopping at the first
 * missing one. The root is stored twice, as the private field behind getRoot and as the public
 * cardView field, so both refer to one view. A missing child becomes a NullPointerException naming
 * its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class CardRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final TextView firstTitleView;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView secondTitleView;

  private CardRecyclerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RecyclerView firstList, @NonNull TextView firstTitleView,
      @NonNull RecyclerView secondList, @NonNull TextView secondTitleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstList = firstList;
    this.firstTitleView = firstTitleView;
    this.secondList = secondList;
    this.secondTitleView = secondTitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when every child exists.
      CardView cardView = (CardView) rootView;

      id = ViewIds.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = ViewIds.firstTitle;
      TextView firstTitleView = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleView == null) {
        break missingId;
      }

      id = ViewIds.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = ViewIds.secondTitle;
      TextView secondTitleView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleView == null) {
        break missingId;
      }

      return new CardRecyclerBinding(cardView, cardView, firstList, firstTitleView, secondList, secondTitleView);
    }
    // Reached only through a break, with id holding the first missing ID; for example, it holds
    // firstTitle when firstList was found but firstTitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
