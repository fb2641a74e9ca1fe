/*
 * Binds a frame layout that must contain one child, contentView, which may be any View type.
 * inflate builds LayoutIds.frame and passes it to bind. bind returns the binding or throws, naming
 * ViewIds.contentView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

/**
 * FrameBinding2 - Type-safe view binding
 */
public final class FrameBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View contentView;

    private FrameBinding2(
        @NonNull FrameLayout rootView,
        @NonNull View contentView
    ) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params. When attachToParent is true
        // the parent must be non-null for the addView below.
        View root = inflater.inflate(LayoutIds.frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameBinding2 bind(@NonNull View rootView) {
        int id = ViewIds.contentView;
        View contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            // The FrameLayout cast happens only after the child is found, so a wrong root type
            // surfaces as ClassCastException here.
            return new FrameBinding2((FrameLayout) rootView, contentView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
