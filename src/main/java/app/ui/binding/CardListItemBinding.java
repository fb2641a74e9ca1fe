/*
 * Binds an existing CardView list item to its container, icon and title views. bind looks these up
 * in a fixed order inside a labelled block and stops at the first one it cannot find, reporting
 * its resource name in a NullPointerException. There is no inflate method here, so callers inflate
 * the view themselves and pass its root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  private CardListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout listContainer,
      @NonNull ImageView icon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.itemTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root of the wrong type
      // could throw ClassCastException.
      return new CardListItemBinding((CardView) rootView, listContainer, icon, titleText);
    }
    // id holds the last value set before the break, e.g. ViewIds.icon when listContainer was found
    // but icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
