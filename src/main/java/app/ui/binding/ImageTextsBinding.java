/*
 * Binds a layout of an image with a title and a subtitle under a ConstraintLayout root, through
 * bind on an existing view or inflate on a new one. bind requires three children, found by id in
 * order, and reports the first missing one by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class ImageTextsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * container refers to the root view itself, so it and getRoot() return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ImageTextsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextsBinding bind(@NonNull View rootView) {
        // The cast happens before the child lookups, so a root that is not a ConstraintLayout
        // throws ClassCastException even if all children exist.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id = ViewIds.imageTextsImage;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ViewIds.imageTextsTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.imageTextsSubtitle;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // rootView is cast a second time here; both casts yield the same object.
                    return new ImageTextsBinding((ConstraintLayout) rootView, container, image, titleText, subtitleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and added separately; attachToParent true with a null
        // parent throws from addView.
        View root = inflater.inflate(LayoutIds.imageTexts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached.
        return bind(root);
    }
}
