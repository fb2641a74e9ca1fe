/*
 * Binds a scrolling screen of TitledCardViews, a LinearLayout and two TextViews. bind finds eight
 * required children of the ScrollView root: five by IDs from ViewIds and three by IDs read
 * directly from the core R.id class. Lookups run in a fixed order and stop at the first null,
 * which becomes a NullPointerException naming that resource. The root cast comes last, so it can
 * only fail once every child is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.TitledCardView;

public final class TitledCardsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TitledCardView firstCard;

  @NonNull
  public final TitledCardView secondCard;

  @NonNull
  public final TitledCardView thirdCard;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView routingFairgroundAddress;

  @NonNull
  public final TitledCardView routingArrivalCard;

  @NonNull
  public final TitledCardView routingDepartureCard;

  private TitledCardsBinding(@NonNull ScrollView rootView, @NonNull TitledCardView firstCard,
      @NonNull TitledCardView secondCard, @NonNull TitledCardView thirdCard,
      @NonNull LinearLayout listLayout, @NonNull TextView emptyView,
      @NonNull TextView routingFairgroundAddress, @NonNull TitledCardView routingArrivalCard,
      @NonNull TitledCardView routingDepartureCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.listLayout = listLayout;
    this.emptyView = emptyView;
    this.routingFairgroundAddress = routingFairgroundAddress;
    this.routingArrivalCard = routingArrivalCard;
    this.routingDepartureCard = routingDepartureCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledCardsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below skips the return, and id still holds the ID that failed; for
    // example, it holds ViewIds.empty when listLayout was found but the empty view was not.
    missingId: {
      id = ViewIds.firstCard;
      TitledCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ViewIds.secondCard;
      TitledCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ViewIds.thirdCard;
      TitledCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = ViewIds.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ViewIds.empty;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // These three IDs are read straight from the generated R.id class rather than ViewIds, so
      // renaming any of them in the layout XML stops this file from compiling.
      id = de.elmenex.messeapp.core.R.id.routing_fairground_address;
      TextView routingFairgroundAddress = ViewBindings.findChildViewById(rootView, id);
      if (routingFairgroundAddress == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.R.id.routing_arrival_card;
      // findChildViewById is generic and returns whatever view has the ID, so if that view is not
      // a TitledCardView, this assignment fails with ClassCastException.
      TitledCardView routingArrivalCard = ViewBindings.findChildViewById(rootView, id);
      if (routingArrivalCard == null) {
        break missingId;
      }

      id = de.elmenex.messeapp.core.R.id.routing_departure_card;
      TitledCardView routingDepartureCard = ViewBindings.findChildViewById(rootView, id);
      if (routingDepartureCard == null) {
        break missingId;
      }

      return new TitledCardsBinding((ScrollView) rootView, firstCard, secondCard, thirdCard, listLayout, emptyView,
          routingFairgroundAddress, routingArrivalCard, routingDepartureCard);
    }
    // getResourceName turns the int ID into its resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
