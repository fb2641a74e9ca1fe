/*
 * Wraps a single required TextView found under ViewIds.listTitle. bind throws a
 * NullPointerException naming that ID when the view is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

/**
 * Binding of the list_item_title section header layout: its title text.
 */
public final class ListItemTitleBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts a root of any type and never casts it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textTitle;

    private ListItemTitleBinding(@NonNull View rootView, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTitleBinding bind(@NonNull View rootView) {
        int id = ViewIds.listTitle;
        // The lookup searches only the children of rootView, so a root that is itself the TextView
        // is not found and makes bind throw.
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ListItemTitleBinding(rootView, textTitle);
    }
}
