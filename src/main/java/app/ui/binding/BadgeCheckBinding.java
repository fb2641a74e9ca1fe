/*
 * Looks up the five required children of a ConstraintLayout-rooted row (a badges layout, a round
 * check box, an icon and two text views) and keeps them as final fields beside the root. Only the
 * static bind builds an instance, because the constructor is private. bind checks each child in a
 * fixed order and throws as soon as one is absent, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.BadgesLayout;
import de.elmenex.messeapp.core.view.IconView;
import de.elmenex.messeapp.core.view.RoundCheckBox;

public final class BadgeCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BadgesLayout badges;

    @NonNull
    public final RoundCheckBox checkBox;

    @NonNull
    public final IconView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private BadgeCheckBinding(@NonNull ConstraintLayout rootView, @NonNull BadgesLayout badges,
            @NonNull RoundCheckBox checkBox, @NonNull IconView icon, @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.badges = badges;
        this.checkBox = checkBox;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeCheckBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the failure exit: every break leaves id holding the lookup that
        // failed. For example, if badges is found but checkBox is not, id equals ViewIds.checkBox
        // when control reaches the throw.
        missingId: {
            id = ViewIds.badges;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, and returns null when nothing matches.
            BadgesLayout badges = ViewBindings.findChildViewById(rootView, id);
            if (badges == null) {
                break missingId;
            }

            id = ViewIds.checkBox;
            RoundCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.icon;
            IconView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.itemTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new BadgeCheckBinding((ConstraintLayout) rootView, badges, checkBox, icon, title,
                    subtitle);
        }
        // The id is turned into its full resource name so the exception reports which layout child
        // is absent rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
