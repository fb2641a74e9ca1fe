/*
 * Gives typed access to a ConstraintLayout screen with a title, a subtitle, a ScrollView and a
 * footer text. inflate builds the layout from its resource and passes its root to bind. bind casts
 * the root first, then requires four children in order and throws a NullPointerException naming
 * the first missing id. It looks up the same title, subtitle and ScrollView ids as
 * ConstraintScrollBinding, plus ViewIds.footerView. The cast root is stored both for getRoot and
 * as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class ScrollConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Same object as the root; bind does not look it up.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView footerView;

    private ScrollConstraintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull ScrollView scrollView,
            @NonNull TextView footerView) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.scrollView = scrollView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScrollConstraintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, adding the view is left to the explicit addView below; parent
        // still supplies layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.scrollConstraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollConstraintBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if every child exists.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = ViewIds.scrollTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.scrollSubtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIds.textScrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.footerView;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // The root is cast a second time here and passed twice, as rootView and as
            // contentLayout.
            return new ScrollConstraintBinding((ConstraintLayout) rootView, contentLayout,
                    titleView, subtitleView, scrollView, footerView);
        }
        // Reached only through a break; id holds the failing lookup, so a missing footer gives the
        // resource name of ViewIds.footerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
