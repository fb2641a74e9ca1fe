/*
 * Binds a card that shows a title, eight image tiles and a footer. bind casts the root to CardView
 * up front, then walks the ids in order. Each tile's view is found and handed straight to
 * CardImageBinding2.bind, so every tile gets its own nested binding before the next id is tried.
 * When any lookup returns null the walk stops, and the last id tried is reported by resource name
 * in a NullPointerException. inflate builds the layout, optionally adds it to the parent, and then
 * binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class GridCardBinding implements ViewBinding {
    /**
     * rootLayout and cardView are the same CardView instance, because bind passes layout for both.
     */
    @NonNull
    private final CardView rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    /**
     * itemOne to itemEight are nested bindings, one per tile, in the order their ids are looked
     * up.
     */
    @NonNull
    public final CardImageBinding2 itemOne;

    @NonNull
    public final CardImageBinding2 itemTwo;

    @NonNull
    public final CardImageBinding2 itemThree;

    @NonNull
    public final CardImageBinding2 itemFour;

    @NonNull
    public final CardImageBinding2 itemFive;

    @NonNull
    public final CardImageBinding2 itemSix;

    @NonNull
    public final CardImageBinding2 itemSeven;

    @NonNull
    public final CardImageBinding2 itemEight;

    @NonNull
    public final TextView footerText;

    private GridCardBinding(@NonNull CardView rootLayout, @NonNull CardView cardView, @NonNull TextView titleText, @NonNull CardImageBinding2 itemOne, @NonNull CardImageBinding2 itemTwo, @NonNull CardImageBinding2 itemThree, @NonNull CardImageBinding2 itemFour, @NonNull CardImageBinding2 itemFive, @NonNull CardImageBinding2 itemSix, @NonNull CardImageBinding2 itemSeven, @NonNull CardImageBinding2 itemEight, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GridCardBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than with the missing-view message.
        CardView layout = (CardView) rootView;
        int id = ViewIds.gridTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.gridItemOne;
            // Tile views are taken as plain View with no cast here; the nested binding is created
            // right away, before the next tile id is tried.
            View itemOneView = ViewBindings.findChildViewById(rootView, id);
            if (itemOneView != null) {
                CardImageBinding2 itemOne = CardImageBinding2.bind(itemOneView);
                id = ViewIds.gridItemTwo;
                View itemTwoView = ViewBindings.findChildViewById(rootView, id);
                if (itemTwoView != null) {
                    CardImageBinding2 itemTwo = CardImageBinding2.bind(itemTwoView);
                    id = ViewIds.gridItemThree;
                    View itemThreeView = ViewBindings.findChildViewById(rootView, id);
                    if (itemThreeView != null) {
                        CardImageBinding2 itemThree = CardImageBinding2.bind(itemThreeView);
                        id = ViewIds.gridItemFour;
                        View itemFourView = ViewBindings.findChildViewById(rootView, id);
                        if (itemFourView != null) {
                            CardImageBinding2 itemFour = CardImageBinding2.bind(itemFourView);
                            id = ViewIds.gridItemFive;
                            View itemFiveView = ViewBindings.findChildViewById(rootView, id);
                            if (itemFiveView != null) {
                                CardImageBinding2 itemFive = CardImageBinding2.bind(itemFiveView);
                                id = ViewIds.gridItemSix;
                                View itemSixView = ViewBindings.findChildViewById(rootView, id);
                                if (itemSixView != null) {
                                    CardImageBinding2 itemSix = CardImageBinding2.bind(itemSixView);
                                    id = ViewIds.gridItemSeven;
                                    View itemSevenView = ViewBindings.findChildViewById(rootView, id);
                                    if (itemSevenView != null) {
                                        CardImageBinding2 itemSeven = CardImageBinding2.bind(itemSevenView);
                                        id = ViewIds.gridItemEight;
                                        View itemEightView = ViewBindings.findChildViewById(rootView, id);
                                        if (itemEightView != null) {
                                            CardImageBinding2 itemEight = CardImageBinding2.bind(itemEightView);
                                            // The footer is checked last, so on a layout that
                                            // lacks it, all eight nested bindings have already
                                            // been made before the exception.
                                            id = ViewIds.gridFooter;
                                            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (footerText != null) {
                                                // With every view present, this call passes layout
                                                // twice, so getRoot() and cardView return the same
                                                // object.
                                                return new GridCardBinding(layout, layout, titleText, itemOne, itemTwo, itemThree, itemFour, itemFive, itemSix, itemSeven, itemEight, footerText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the failed id; getResourceName throws its
        // own exception if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GridCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that addView below is the only attach; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.gridCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding of the freshly inflated root, so the returned getRoot() is the view
        // that was added.
        return bind(root);
    }
}
