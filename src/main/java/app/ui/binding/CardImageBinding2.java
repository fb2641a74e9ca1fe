/*
 * Binds a card whose root is a MaterialCardView holding one required ImageView. bind either
 * returns a binding with both fields set or throws a NullPointerException naming the missing image
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.elmenex.messeapp.core.ViewIds;

public final class CardImageBinding2 implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialCardView card;

    private CardImageBinding2(@NonNull MaterialCardView rootView, @NonNull ImageView image,
            @NonNull MaterialCardView card) {
        this.rootView = rootView;
        this.image = image;
        this.card = card;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardImageBinding2 bind(@NonNull View rootView) {
        int id;
        // Only one lookup can fail, so reaching the throw always means id equals
        // ViewIds.cardImage.
        missingId: {
            id = ViewIds.cardImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The card is the root itself, cast rather than looked up, because findChildViewById
            // only searches below the root; card and getRoot therefore return the same object.
            MaterialCardView card = (MaterialCardView) rootView;

            return new CardImageBinding2((MaterialCardView) rootView, image, card);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
