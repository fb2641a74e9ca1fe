/*
 * Collects three required child views of an already inflated layout into public final fields, with
 * the LinearLayout root kept for getRoot. The constructor is private, so bind is the only way to
 * get an instance. bind checks each view in turn and either returns a complete binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class FragmentEditCalendarEntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout editCalendarEntryContent;

    @NonNull
    public final View actionDelete;

    @NonNull
    public final ProgressBar groupProgress;

    private FragmentEditCalendarEntryBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout editCalendarEntryContent,
            @NonNull View actionDelete,
            @NonNull ProgressBar groupProgress
    ) {
        this.rootView = rootView;
        this.editCalendarEntryContent = editCalendarEntryContent;
        this.actionDelete = actionDelete;
        this.groupProgress = groupProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditCalendarEntryBinding bind(
            @NonNull View rootView
    ) {
        // id is reassigned before each lookup, so on a failed lookup it still names that view. For
        // example, if the content frame is found but the delete view is not, the message names
        // action_delete and groupProgress is never searched.
        int id;
        missingId: {
            id = ViewIds.edit_calendar_entry_content;
            FrameLayout editCalendarEntryContent = ViewBindings.findChildViewById(rootView, id);
            if (editCalendarEntryContent == null) {
                break missingId;
            }

            id = ViewIds.action_delete;
            View actionDelete = ViewBindings.findChildViewById(rootView, id);
            if (actionDelete == null) {
                break missingId;
            }

            id = ViewIds.groupProgress;
            ProgressBar groupProgress = ViewBindings.findChildViewById(rootView, id);
            if (groupProgress == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-view
            // message.
            return new FragmentEditCalendarEntryBinding((LinearLayout) rootView,
                    editCalendarEntryContent, actionDelete, groupProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
