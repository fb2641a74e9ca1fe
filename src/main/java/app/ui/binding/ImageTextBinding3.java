/*
 * Binds a ConstraintLayout-rooted item holding a required image and text view. bind checks the
 * image first, then the text, and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class ImageTextBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final ConstraintLayout container;

    private ImageTextBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull TextView text, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding3 bind(@NonNull View rootView) {
        int id;
        // When both the image and text lookups fail, only ViewIds.image is reported, because the
        // block is left at the first null.
        missingId: {
            id = ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // container is the root itself, cast instead of searched for, since findChildViewById
            // never returns the root; container and getRoot refer to the same view.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new ImageTextBinding3((ConstraintLayout) rootView, image, text, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
