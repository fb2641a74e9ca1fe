/*
 * Binds a ConstraintLayout screen with a framed header (title, image and icon) and a ScrollView
 * holding a body TextView. inflate creates the layout detached, attaches it if asked, and passes
 * it to bind. bind looks up six required children in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class ScrollTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView bodyView;

    private ScrollTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container,
            @NonNull TextView titleView,
            @NonNull ImageView imageView,
            @NonNull ImageView iconView,
            @NonNull ScrollView scrollView,
            @NonNull TextView bodyView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.titleView = titleView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.bodyView = bodyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root instead of parent, which bind needs. parent
        // still supplies the layout params.
        View root = inflater.inflate(LayoutIds.scrollText, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ScrollTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a null result it still names that view for
        // the error message.
        int id;
        id = ViewIds.scrollContainer;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ViewIds.scrollTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = ViewIds.scrollImage;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ViewIds.scrollIcon;
                    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = ViewIds.scrollView;
                        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            // The body view is looked up under ViewIds.subtitle, the same constant
                            // ExhibitDetailBinding uses. Each binding searches only its own root,
                            // so the two lookups do not interfere.
                            id = ViewIds.subtitle;
                            TextView bodyView = ViewBindings.findChildViewById(rootView, id);
                            if (bodyView != null) {
                                // The root is cast only here, so a missing child is reported
                                // before a root of the wrong type would throw ClassCastException.
                                return new ScrollTextBinding((ConstraintLayout) rootView, container, titleView, imageView, iconView, scrollView, bodyView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if scrollView is present but the body view is absent, id equals
        // ViewIds.subtitle and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
