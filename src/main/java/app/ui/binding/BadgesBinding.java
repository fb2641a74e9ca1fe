/*
 * Binds an already inflated LinearLayout root to typed references for a badges view and two text
 * views. bind looks up each child once by id and keeps it in a final field. It checks the children
 * in turn and throws a NullPointerException naming the first id it cannot find, so a partly filled
 * binding is never built. The root also fills the container field, so both refer to the same view
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.BadgesLayout;

public final class BadgesBinding implements ViewBinding {

    @NonNull private final LinearLayout root;

    @NonNull public final BadgesLayout badges;
    @NonNull public final LinearLayout container; // identisch mit root
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    private BadgesBinding(
            @NonNull LinearLayout root,
            @NonNull BadgesLayout badges,
            @NonNull LinearLayout container,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.root = root;
        this.badges = badges;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static BadgesBinding bind(@NonNull View rootView) {
        // Reused for each lookup, so every failed check hands the current id to missing.
        int id;

        id = ViewIds.badges;
        BadgesLayout badges = ViewBindings.findChildViewById(rootView, id);
        if (badges == null) {
            throw missing(rootView, id);
        }

        // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, after
        // the badges lookup has passed but before the two text lookups run.
        LinearLayout container = (LinearLayout) rootView; // Root ist die Layout

        id = ViewIds.badgesTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw missing(rootView, id);
        }

        id = ViewIds.badgesSubtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            throw missing(rootView, id);
        }

        // container is passed both as root and as container, which is why getRoot and the
        // container field return the same view.
        return new BadgesBinding(container, badges, container, title, subtitle);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Builds the exception but does not throw it; callers write throw missing(...) so the compiler
     * sees the branch end. getResourceName turns the int id into its full resource name for the
     * message.
     */
    private static NullPointerException missing(@NonNull View rootView, int id) {
        @NonNull String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
