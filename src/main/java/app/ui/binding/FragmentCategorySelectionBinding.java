/*
 * Ties a category selection screen's view tree to typed fields. inflate builds the tree from
 * LayoutIds.categorySelection and passes it to bind, which fetches each child by id in a fixed
 * order and hands them to the private constructor. Lookups stop at the first absent child and end
 * in a NullPointerException naming its resource, so an instance never exists with a null field.
 * getRoot returns the cast root, not any of the looked-up children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

/**
 * Holds the seven required children of the category selection layout under a ConstraintLayout root.
 */
public final class FragmentCategorySelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final ImageView endImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitle;

    private FragmentCategorySelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container, @NonNull TextView title, @NonNull Group contentGroup,
            @NonNull ImageView startImage, @NonNull ImageView endImage,
            @NonNull RecyclerView recyclerView, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.contentGroup = contentGroup;
        this.startImage = startImage;
        this.endImage = endImage;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false lets parent supply layout parameters without attaching;
     * the view is then added by hand only when attachToParent is true, which requires parent to be
     * non-null. Binding runs after the add, so a bind failure leaves the view already inside
     * parent.
     */
    @NonNull
    public static FragmentCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.categorySelection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategorySelectionBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the most recent lookup, so the failure path reports the first child that
        // is absent. For example, with container and title present and contentGroup missing, the
        // message names ViewIds.contentGroup.
        missingId: {
            id = ViewIds.container;
            // The lookup covers descendants of the root but not the root. If the id belongs to a
            // view of another type, the code fails with ClassCastException at this assignment
            // rather than reaching the null check.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.contentGroup;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = ViewIds.startImage;
            ImageView startImage = ViewBindings.findChildViewById(rootView, id);
            if (startImage == null) {
                break missingId;
            }

            id = ViewIds.endImage;
            ImageView endImage = ViewBindings.findChildViewById(rootView, id);
            if (endImage == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new FragmentCategorySelectionBinding((ConstraintLayout) rootView, container, title,
                    contentGroup, startImage, endImage, recyclerView, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
