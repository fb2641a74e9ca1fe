/*
 * Inflates or binds a FrameLayout root that hosts one ComposeView, so view-based screens can embed
 * Compose content. inflate inflates the layout without attaching it and adds the root manually
 * when asked; it then hands the root to bind, which resolves the child and builds the binding. The
 * root serves as both rootView and container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class ComposeFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ComposeView composeView;

    private ComposeFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout container,
            @NonNull ComposeView composeView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeFrameBinding bind(
            @NonNull View rootView
    ) {
        int id;
        // A null composeView lookup breaks out of this block, skipping the return and falling
        // through to the throw with id naming composeView.
        missingId: {
            FrameLayout container = (FrameLayout) rootView;
            id = ViewIds.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            return new ComposeFrameBinding((FrameLayout) rootView, container, composeView);
        }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static ComposeFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than parent, and bind needs that
        // root. parent still supplies the layout params.
        View root = inflater.inflate(LayoutIds.composeFrame, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
                parent.addView(root);
                }

        return bind(root);
        }
        }
