/*
 * Gives typed access to a card layout with a title and a subtitle. bind finds the card and two
 * text views by id, one after another, and builds the holder only when all three exist; otherwise
 * it reports the first missing id by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.elmenex.messeapp.core.ViewIds;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private CardTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView card, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        int id = ViewIds.textCard;
        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = ViewIds.textCardTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                // The subtitle field is filled from the view with id footerText, not from a
                // subtitle-named id, so layout edits must keep that id on the subtitle view.
                id = ViewIds.footerText;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    return new CardTextBinding((ConstraintLayout) rootView, card, titleText, subtitleText);
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
