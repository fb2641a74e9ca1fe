/*
 * Binds a ConstraintLayout row that contains a required EditText and a hint TextView. bind casts
 * the root first and reuses it as container. It then looks up editText and, only if that is found,
 * the hint, and creates the binding only when both exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class EditTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView hintView;

    private EditTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull EditText editText,
            @NonNull TextView hintView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.editText = editText;
        this.hintView = hintView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextBinding bind(
            @NonNull View rootView
    ) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException even if both children are present.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = ViewIds.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = ViewIds.hint;
                TextView hintView = ViewBindings.findChildViewById(rootView, id);
                if (hintView != null) {
                    return new EditTextBinding((ConstraintLayout) rootView, container, editText, hintView);
                }
            }
        }
        // Reached when either lookup returns null. id then names the first missing view, checking
        // editText before hint, because the hint lookup runs only after editText is found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
