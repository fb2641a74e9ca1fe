/*
 * Binds a layout with a LinearLayout root that holds a title, a content LinearLayout and a
 * FrameLayout. bind finds them in that order and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first view that could not be found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class FrameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView title;

    private FrameBinding(@NonNull LinearLayout root, @NonNull FrameLayout frame,
                         @NonNull LinearLayout content, @NonNull TextView title) {
        this.root = root;
        this.frame = frame;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports that view's name.
        int id;
        missingId: {
            // If the title is missing, the content and frame are never searched, so the message
            // names only the title.
            id = ViewIds.frameTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ViewIds.frameContent;
                LinearLayout content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = ViewIds.frameContainer;
                    FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
                    if (frame != null) {
                        // The root is cast to LinearLayout only here, after every child has been
                        // found.
                        return new FrameBinding((LinearLayout) rootView, frame, content, title);
                    }
                    // Taken when the frame lookup fails; id is still the frame id.
                    break missingId;
                }
            }
            // Taken when the title or content lookup fails; id holds whichever of the two failed.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
