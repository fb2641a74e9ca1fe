/*
 * Binds a CardView root and the RecyclerView inside it. bind casts the root, looks up the one
 * required child, and throws a NullPointerException naming its id when that child is absent. The
 * cast root is held both as getRoot's value and as the public contentCard field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class CardRecyclerBinding2 implements ViewBinding {
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final CardView contentCard;

    @NonNull
    public final RecyclerView recyclerView;

    private CardRecyclerBinding2(@NonNull CardView rootView, @NonNull CardView contentCard,
            @NonNull RecyclerView recyclerView) {
        this.rootCard = rootView;
        this.contentCard = contentCard;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static CardRecyclerBinding2 bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of another type fails with ClassCastException
        // even when the RecyclerView exists.
        CardView contentCard = (CardView) rootView;

        int id;
        missingId: {
            id = ViewIds.recyclerView;
            RecyclerView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new CardRecyclerBinding2(contentCard, contentCard, view);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
