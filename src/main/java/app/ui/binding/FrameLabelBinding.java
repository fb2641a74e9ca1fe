/*
 * Binds a FrameLayout root to its one required TextView, found under ViewIds.emptyLabel. bind
 * throws a NullPointerException naming that id when the child is missing, and casts the root only
 * after the lookup succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class FrameLabelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final TextView labelView;

    private FrameLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView labelView) {
        this.rootLayout = rootView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FrameLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.emptyLabel;
            TextView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException.
            return new FrameLabelBinding((FrameLayout) rootView, view);
        }

        // Reached only through the break, when id still holds ViewIds.emptyLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
