/*
 * Binds an item card layout made of a ConstraintLayout root, an image and a label. bind finds the
 * label first and then the image; inflate builds the view without attaching it, attaches it on
 * request and passes it to bind. A missing child ends in a NullPointerException naming that
 * child's resource.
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

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    private ItemCardBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
                            @NonNull ImageView image, @NonNull TextView label) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports that view's name.
        int id;
        missingId: {
            id = ViewIds.itemLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // This cast comes after the label lookup, so a missing label is reported as a
                // missing view even if the root has the wrong type; when the label exists, a root
                // of the wrong type throws ClassCastException.
                ConstraintLayout container = (ConstraintLayout) rootView;

                id = ViewIds.itemImage;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    // The root is passed both as root and as container, so the two fields refer to
                    // the same view.
                    return new ItemCardBinding((ConstraintLayout) rootView, container, image, label);
                }
            }
            // Reached only when the label or the image lookup returned null, with id naming the
            // missing one.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, and addView is used only when requested, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.itemCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
