/*
 * Wraps an inflated card layout. bind casts the root to CardView and looks up one required child
 * LinearLayout, then returns a binding that exposes both. The root also serves as the cardView
 * field, so cardView and getRoot() return the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class CardContainerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    private CardContainerBinding(
            @NonNull CardView rootView,
            @NonNull CardView cardView,
            @NonNull LinearLayout contentLayout
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardContainerBinding bind(
            @NonNull View rootView
    ) {
        int id;
        // The labeled block lets a failed lookup break past the return to the shared error path,
        // where id still holds the ID that was not found.
        missingId: {
            // The cast runs first, so a root that is not a CardView throws ClassCastException
            // before any child is searched.
            CardView cardView = (CardView) rootView;
            id = ViewIds.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            return new CardContainerBinding((CardView) rootView, cardView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
