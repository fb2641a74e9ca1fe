/*
 * Binds a list screen under a ConstraintLayout root: an empty-state view, a divider, a constraint
 * Group, a progress bar and a RecyclerView. bind looks these up in that order, casts the root once
 * the empty view is found, and builds the binding only when all five are present. A missing child
 * causes a NullPointerException whose message names the first one not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class ListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final Group group;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView list;

    private ListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
                        @NonNull View divider, @NonNull Group group, @NonNull View emptyView,
                        @NonNull ProgressBar progress, @NonNull RecyclerView list) {
        this.root = root;
        this.container = container;
        this.divider = divider;
        this.group = group;
        this.emptyView = emptyView;
        this.progress = progress;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports that view's name.
        int id;
        missingId: {
            // The empty view is searched first, so it is the view reported when the whole layout
            // lacks these children.
            id = ViewIds.listEmptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                // The cast happens after the first lookup succeeds; a root that is not a
                // ConstraintLayout throws ClassCastException here instead of the missing-view
                // message.
                ConstraintLayout container = (ConstraintLayout) rootView;

                id = ViewIds.listDivider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ViewIds.listGroup;
                    // The Group is looked up like any other child and must be present just as the
                    // other views must be.
                    Group group = ViewBindings.findChildViewById(rootView, id);
                    if (group != null) {
                        id = ViewIds.listProgress;
                        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                        if (progress != null) {
                            id = ViewIds.listRecycler;
                            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                            if (list != null) {
                                // The root object is passed twice, as root and as container.
                                return new ListBinding((ConstraintLayout) rootView, container, divider,
                                        group, emptyView, progress, list);
                            }
                        }
                    }
                }
            }
            // Only reached after a failed lookup, with id set to that view's id.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
