/*
 * Gives typed access to the fourteen child views of a summary layout whose root is a
 * ConstraintLayout. These are a Group with three icons and four labels, title, date and time zone
 * texts, and a note Group with its text and icon. bind is the only way to build an instance, as
 * the constructor is private. It looks up each child by id in a fixed order and throws, naming the
 * first id missing, before constructing anything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class SummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ConstraintLayout Groups toggle the visibility of the views they reference as one; group and
     * groupNote are both required by bind.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    /**
     * Found under the shared genericTextId rather than a summary-specific id, the same id
     * ComposeHeaderBinding uses for its title, so the layout must give the fourth label that id.
     */
    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textTimeZone;

    @NonNull
    public final Group groupNote;

    @NonNull
    public final TextView textNote;

    @NonNull
    public final ImageView iconNote;

    /**
     * The argument list at the end of bind must keep this order. The three icons and the many
     * TextViews share types, so swapped arguments would compile yet bind the wrong views.
     */
    private SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
            @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
            @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
            @NonNull TextView label4, @NonNull TextView textTitle, @NonNull TextView textDate, @NonNull TextView textTimeZone, @NonNull Group groupNote, @NonNull TextView textNote, @NonNull ImageView iconNote) {
        this.rootView = rootView;
        this.group = group;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.textTitle = textTitle;
        this.textDate = textDate;
        this.textTimeZone = textTimeZone;
        this.groupNote = groupNote;
        this.textNote = textNote;
        this.iconNote = iconNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was absent. With
        // icon1 and icon2 present but icon3 absent, the message names the summaryIcon3Id resource.
        int id;
        missingId: {
            id = ViewIds.summaryGroupId;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = ViewIds.summaryIcon1Id;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = ViewIds.summaryIcon2Id;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = ViewIds.summaryIcon3Id;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = ViewIds.summaryLabel1Id;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = ViewIds.summaryLabel2Id;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = ViewIds.summaryLabel3Id;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = ViewIds.genericTextId;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = ViewIds.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = ViewIds.textDate;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = ViewIds.textTimeZone;
            TextView textTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (textTimeZone == null) {
                break missingId;
            }

            // The note group, text and icon are all required too, so a summary layout without a
            // note section cannot be bound.
            id = ViewIds.groupNote;
            Group groupNote = ViewBindings.findChildViewById(rootView, id);
            if (groupNote == null) {
                break missingId;
            }

            id = ViewIds.textNote;
            TextView textNote = ViewBindings.findChildViewById(rootView, id);
            if (textNote == null) {
                break missingId;
            }

            id = ViewIds.iconNote;
            ImageView iconNote = ViewBindings.findChildViewById(rootView, id);
            if (iconNote == null) {
                break missingId;
            }

            // Only reached after all fourteen lookups returned views. The root cast happens last,
            // so a missing child is reported before a wrong root type.
            return new SummaryBinding((ConstraintLayout) rootView, group, icon1, icon2, icon3,
                    label1, label2, label3, label4, textTitle, textDate, textTimeZone, groupNote, textNote, iconNote);
        }
        // getResourceName turns the stored int id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
