/*
 * Gives typed access to the five child views of a header layout whose root is a ConstraintLayout:
 * an image, a Compose host, a divider, a separator and a title. inflate creates the layout and
 * passes its root to bind. bind resolves each child by id and throws with the resource name of the
 * first id it cannot find. The private constructor only stores what bind found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class ComposeHeaderBinding implements ViewBinding {
    /**
     * Same object as the view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final View divider;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView title;

    private ComposeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull ComposeView composeView, @NonNull View divider, @NonNull View separator,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.composeView = composeView;
        this.divider = divider;
        this.separator = separator;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id is set before each lookup, so breaking out of the labelled block leaves it naming the
     * absent view. For example, if the image is found but the Compose host is not, the message
     * names the composeViewId resource. Lookup order therefore decides which of several missing
     * views is reported, and the final cast throws ClassCastException if the root is not a
     * ConstraintLayout.
     */
    @NonNull
    public static ComposeHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.composeImageId;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.composeViewId;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ViewIds.dividerId;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.separatorId;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The title is found under the shared genericTextId, the same id SummaryBinding uses
            // for its label4.
            id = ViewIds.genericTextId;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ComposeHeaderBinding((ConstraintLayout) rootView, image, composeView,
                    divider, separator, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, parent only supplies layout params and the layout root itself is returned
        // for bind. Attaching is done by hand, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.composeHeaderLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
