/*
 * Gives typed access to a ConstraintLayout screen with a title, a subtitle and a ScrollView.
 * inflate builds the layout from its resource and hands the root to bind. bind requires the three
 * children in order and throws, naming the first missing id. A fourth view, btnShowMore, is looked
 * up separately in the constructor and is not required.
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

public final class ConstraintScrollBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Optional: the constructor fills it with findViewById on the root and bind never checks it,
     * so it stays null when the layout lacks that id and callers must handle null.
     */
    public final TextView btnShowMore;

    private ConstraintScrollBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull ScrollView scrollView) {
        this.rootLayout = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.scrollView = scrollView;
        this.btnShowMore = rootView.findViewById(ViewIds.btnShowMore);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ConstraintScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view; the add happens explicitly below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.constraintScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintScrollBinding bind(@NonNull View rootView) {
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

            // The root cast runs only after all three lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new ConstraintScrollBinding((ConstraintLayout) rootView, titleView, subtitleView,
                    scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
