/*
 * Binds a list screen whose root is a RelativeLayout holding a frame, a fast scroller, a
 * container, the list view, a swipe-refresh layout and an image. bind checks the six children in
 * that order and builds the holder only when all exist; otherwise the first missing id is reported
 * by resource name. With no inflate method, callers bind a view they already have.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.listengine.recycler.RecyclerListView;
import de.elmenex.messeapp.core.listengine.recycler.RecyclerViewFastScroller;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout frame;

    /**
     * scroller and list are custom view classes, and the lookup casts straight to them, so a
     * layout that uses another class under the same id throws ClassCastException.
     */
    @NonNull
    public final RecyclerViewFastScroller scroller;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerListView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ImageView image;

    private RecyclerListBinding(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout frame, @NonNull RecyclerViewFastScroller scroller, @NonNull RelativeLayout container, @NonNull RecyclerListView list, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView image) {
        this.rootLayout = rootLayout;
        this.frame = frame;
        this.scroller = scroller;
        this.container = container;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.image = image;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // For example, if frame, scroller and container exist but the list does not, id ends as
        // recyclerList and that name appears in the message.
        int id = ViewIds.listFrame;
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frame != null) {
            id = ViewIds.fastScroller;
            RecyclerViewFastScroller scroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(rootView, id);
            if (scroller != null) {
                id = ViewIds.listContainer;
                RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = ViewIds.recyclerList;
                    RecyclerListView list = (RecyclerListView) ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        id = ViewIds.swipeRefresh;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {
                            id = ViewIds.listImage;
                            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (image != null) {
                                // rootView is cast to RelativeLayout only after all six lookups
                                // succeed, so a wrong root type surfaces after the missing-view
                                // checks.
                                return new RecyclerListBinding((RelativeLayout) rootView, frame, scroller, container, list, refreshLayout, image);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
