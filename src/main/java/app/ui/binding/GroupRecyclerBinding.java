/*
 * Gives typed access to a ConstraintLayout screen holding an overlay, header and footer layouts,
 * three constraint Groups, a Guideline, a progress bar and a RecyclerView. bind looks up eleven
 * children in a fixed order. It stops at the first one missing and throws a NullPointerException
 * naming its resource id. Otherwise it hands every reference to the private constructor. The root
 * is cast once and stored twice, as getRoot's value and as bodyLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class GroupRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed as plain View, so callers must cast it before using subclass methods.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Found under ViewIds.groupTitle; several fields here differ in name from the ids they are
     * found under, so check bind before renaming either side.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Same object as the root; it is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * Groups are views in the hierarchy, so lookup by id works; setting visibility on a Group
     * changes every view it references.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final Group thirdGroup;

    /**
     * A Guideline is also a view in the hierarchy, so the lookup works even though it draws
     * nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView listView;

    private GroupRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull View overlayView,
            @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout headerLayout,
            @NonNull TextView titleView, @NonNull LinearLayout footerLayout,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull Group thirdGroup,
            @NonNull Guideline guideline, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView listView) {
        this.rootLayout = rootView;
        this.overlayView = overlayView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GroupRecyclerBinding bind(@NonNull View rootView) {
        // id carries the id of the current lookup so the throw after the block can name the
        // missing view.
        int id;
        missingId: {
            id = ViewIds.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ViewIds.groupTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.groupFooter;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // Cast without a check between the footer lookup and the group lookups; a root that is
            // not a ConstraintLayout fails here with ClassCastException after five lookups have
            // succeeded.
            ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

            id = ViewIds.firstGroup;
            Group firstGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstGroup == null) {
                break missingId;
            }

            id = ViewIds.secondGroup;
            Group secondGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondGroup == null) {
                break missingId;
            }

            id = ViewIds.thirdGroup;
            Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
            if (thirdGroup == null) {
                break missingId;
            }

            id = ViewIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.groupProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // bodyLayout is passed both as rootView and as the bodyLayout field.
            return new GroupRecyclerBinding(bodyLayout, overlayView,
                    contentLayout, headerLayout, titleView, footerLayout, bodyLayout, firstGroup,
                    secondGroup, thirdGroup, guideline, progressBar, listView);
        }
        // Only reached by a break; getResourceName resolves the last assigned id, so if the first
        // two lookups pass and the header is absent, the message names the resource of
        // ViewIds.headerLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
