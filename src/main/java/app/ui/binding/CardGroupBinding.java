/*
 * Binds a card layout to typed fields: a title, three nested stat blocks, a list container and a
 * footer. inflate creates the layout from LayoutIds.cardGroup and hands it to bind. bind finds
 * each child in a fixed order, wraps each stat view in its own CardTextBinding, and throws naming
 * the first id it could not find. The root itself serves as cardContainer, so both fields point to
 * one CardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

/**
 * CardGroupBinding - Type-safe view binding
 */
public final class CardGroupBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final CardTextBinding firstStat;

    @NonNull
    public final CardTextBinding secondStat;

    @NonNull
    public final CardTextBinding thirdStat;

    @NonNull
    public final android.widget.LinearLayout listLayout;

    @NonNull
    public final android.widget.TextView footerText;

    private CardGroupBinding(
        @NonNull CardView rootView,
        @NonNull CardView cardContainer,
        @NonNull android.widget.TextView titleText,
        @NonNull CardTextBinding firstStat,
        @NonNull CardTextBinding secondStat,
        @NonNull CardTextBinding thirdStat,
        @NonNull android.widget.LinearLayout listLayout,
        @NonNull android.widget.TextView footerText
    ) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        this.thirdStat = thirdStat;
        this.listLayout = listLayout;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching is
        // done by hand below. That step needs a non-null parent whenever attachToParent is true,
        // or addView fails.
        View root = inflater.inflate(LayoutIds.cardGroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardGroupBinding bind(@NonNull View rootView) {
        // The root is cast to CardView before any lookup, so a root of another type fails with
        // ClassCastException rather than the missing-view exception.
        CardView cardContainer = (CardView) rootView; int id = ViewIds.groupTitleText;
        android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.firstStat;
            View firstStatView = ViewBindings.findChildViewById(rootView, id);
            if (firstStatView != null) {
                // The stat view is found first, then CardTextBinding.bind resolves the views
                // inside it; id moves on to the next stat only after that nested bind returns.
                CardTextBinding firstStat = CardTextBinding.bind(firstStatView); id = ViewIds.secondStat;
                View secondStatView = ViewBindings.findChildViewById(rootView, id);
                if (secondStatView != null) {
                    CardTextBinding secondStat = CardTextBinding.bind(secondStatView); id = ViewIds.thirdStat;
                    View thirdStatView = ViewBindings.findChildViewById(rootView, id);
                    if (thirdStatView != null) {
                        CardTextBinding thirdStat = CardTextBinding.bind(thirdStatView); id = ViewIds.listLayout;
                        android.widget.LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
                        if (listLayout != null) {
                            id = ViewIds.footerText;
                            android.widget.TextView footerText = ViewBindings.findChildViewById(rootView, id);
                            if (footerText != null) {
                                // Reached only after all six lookups and the three nested binds
                                // have completed.
                                return new CardGroupBinding((CardView) rootView, cardContainer, titleText, firstStat, secondStat, thirdStat, listLayout, footerText);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null; for example, ViewIds.listLayout if the
        // three stats were bound but the list was not.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
