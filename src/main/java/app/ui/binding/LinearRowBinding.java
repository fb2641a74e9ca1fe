/*
 * Binds a linear row of two required text views. inflate builds LayoutIds.linearRow and passes it
 * to bind. bind checks firstText, then secondText, and throws naming whichever is missing first.
 * The root is exposed both through getRoot and as the container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

/**
 * LinearRowBinding - Type-safe view binding
 */
public final class LinearRowBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Same object as the root: bind assigns the root cast to LinearLayout, with no child lookup.
     */
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    private LinearRowBinding(
        @NonNull android.widget.LinearLayout rootView,
        @NonNull android.widget.LinearLayout container,
        @NonNull android.widget.TextView firstText,
        @NonNull android.widget.TextView secondText
    ) {
        this.rootView = rootView;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.linearRow, parent, false);
        // Attachment is done by hand after a detached inflate; a null parent here fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRowBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
        // first. id then tracks the current lookup for the error message.
        android.widget.LinearLayout container = (android.widget.LinearLayout) rootView; int id = ViewIds.firstText;
        android.widget.TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = ViewIds.secondText;
            android.widget.TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                return new LinearRowBinding((android.widget.LinearLayout) rootView, container, firstText, secondText);
            }
        }
        // id holds ViewIds.firstText if the first lookup failed, and ViewIds.secondText if only
        // the second did.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
