/*
 * Binds a CardView root whose layout holds two required LinearLayouts, found by ID in a fixed
 * order: top, then bottom. The root is cast only after both lookups succeed, so a missing child is
 * reported before a wrong root type would throw ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class CardRowBinding2 implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    private CardRowBinding2(
            @NonNull CardView rootView,
            @NonNull LinearLayout topLayout,
            @NonNull LinearLayout bottomLayout
    ) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardRowBinding2 bind(@NonNull View rootView) {
        int id;
        id = ViewIds.topLayout;
        LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
        if (topLayout != null) {
            id = ViewIds.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout != null) {
                return new CardRowBinding2((CardView) rootView, topLayout, bottomLayout);
            }
        }

        // id holds the lookup that failed. If topLayout is missing, id still names topLayout,
        // because bottomLayout was never searched. getResourceName turns the int into a readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
