/*
 * Gives typed access to the child views of a video list screen whose root is a ConstraintLayout.
 * These are a title, an action button, two Groups, two images, an ExoPlayer PlayerView, two
 * progress bars, a RecyclerView, a SwipeRefreshLayout and two texts. bind resolves thirteen
 * children by id in a fixed order and throws, naming the first id missing. container is the root
 * itself, so it needs no lookup. The constructor is private, so bind is the only way to build an
 * instance from an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import de.elmenex.messeapp.core.ViewIds;

public final class VideoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button actionButton;

    /**
     * Same object as rootView; bind fills both from casts of the one root view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    /**
     * PlayerView comes from ExoPlayer's UI module; the layout must declare that class for this id
     * or the typed assignment in bind fails.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Argument order must match the call at the end of bind. Many neighbouring parameters share a
     * type, such as the two Groups, images, progress bars and texts, so a swap compiles but binds
     * the wrong view.
     */
    private VideoListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
            @NonNull Button actionButton, @NonNull ConstraintLayout container,
            @NonNull Group group1, @NonNull Group group2, @NonNull ImageView image1,
            @NonNull ImageView image2, @NonNull PlayerView playerView,
            @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.title = title;
        this.actionButton = actionButton;
        this.container = container;
        this.group1 = group1;
        this.group2 = group2;
        this.image1 = image1;
        this.image2 = image2;
        this.playerView = playerView;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoListBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves it naming the absent view. For instance,
        // with title found but no action button, the message names the actionButtonId resource.
        int id;
        missingId: {
            id = ViewIds.videoTitleId;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.actionButtonId;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root itself serves as container, cast without a lookup, so id is not changed
            // here and a later failure still names its own view. A root that is not a
            // ConstraintLayout throws ClassCastException at this point, before the remaining
            // lookups.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ViewIds.videoGroup1Id;
            Group group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = ViewIds.videoGroup2Id;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = ViewIds.videoImage1Id;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = ViewIds.videoImage2Id;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            // The player view is required like every other child, so a layout variant without it
            // cannot be bound.
            id = ViewIds.playerViewId;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = ViewIds.progressBar1Id;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = ViewIds.progressBar2Id;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = ViewIds.recyclerViewId;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.swipeRefreshId;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = ViewIds.text1Id;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = ViewIds.text2Id;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; rootView is cast again, yielding
            // the same object already held as container.
            return new VideoListBinding((ConstraintLayout) rootView, title, actionButton, container,
                    group1, group2, image1, image2, playerView, progressBar1, progressBar2,
                    recyclerView, swipeRefresh, text1, text2);
        }
        // Only reached via a break; if several views are absent, only the first in lookup order is
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
