/*
 * Gives callers typed references to the views of a card layout whose root is a CardView, so they
 * can reach its children without repeated id lookups. The static bind looks up each required child
 * under the given root in a fixed order. It stops at the first child not found and throws an
 * exception carrying that id's resource name. Otherwise it hands every reference to the private
 * constructor, and the root card ends up both as getRoot's value and as the public bottomCard
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class CardLinearBinding implements ViewBinding {
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final CardView topCard;

    @NonNull
    public final CardView bottomCard;

    @NonNull
    public final Space spacer;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * Typed as plain View, so callers must cast it before using any subclass method.
     */
    @NonNull
    public final View cardAddParticipants;

    private CardLinearBinding(@NonNull CardView rootView, @NonNull LinearLayout leftLayout,
            @NonNull CardView topCard, @NonNull CardView bottomCard, @NonNull Space spacer,
            @NonNull LinearLayout rightLayout, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel, @NonNull View cardAddParticipants) {
        this.rootCard = rootView;
        this.leftLayout = leftLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.spacer = spacer;
        this.rightLayout = rightLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.cardAddParticipants = cardAddParticipants;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static CardLinearBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break out of the labeled
        // block it still names the view that was missing.
        int id;
        missingId: {
            id = ViewIds.leftLayout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = ViewIds.topCard;
            CardView topCard = ViewBindings.findChildViewById(rootView, id);
            if (topCard == null) {
                break missingId;
            }

            // The root itself, cast rather than looked up, so there is no null check here; a root
            // that is not a CardView fails with ClassCastException before the spacer lookup runs.
            CardView bottomCard = (CardView) rootView;

            id = ViewIds.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = ViewIds.rightLayout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = ViewIds.cardFirstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = ViewIds.cardSecondLabel;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = ViewIds.cardAddParticipants;
            View cardAddParticipants = ViewBindings.findChildViewById(rootView, id);
            if (cardAddParticipants == null) {
                break missingId;
            }

            // Argument order matters: the first bottomCard fills rootCard, and the fourth fills
            // the public bottomCard field.
            return new CardLinearBinding(bottomCard, leftLayout, topCard, bottomCard, spacer,
                    rightLayout, firstLabel, secondLabel, cardAddParticipants);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name, so the exception tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
