/*
 * Binds a LinearLayout row that shows an icon, a title, a SwitchCompat toggle and a remove button,
 * grouped in a container and a left layout. bind looks up six children by ID in order. rightLayout
 * is not looked up: it is the root itself, so getRoot() and rightLayout return the same view. A
 * missing child stops the chain and raises a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.ViewIds;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout leftLayout;

    /**
     * Same object as rootView; bind assigns it from the root cast.
     */
    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView titleView;

    /**
     * Typed as a plain View, so a view of any class under the btnRemove ID satisfies the lookup.
     */
    @NonNull
    public final View btnRemove;

    private SwitchRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout,
            @NonNull ImageView iconView,
            @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout,
            @NonNull SwitchCompat toggle,
            @NonNull TextView titleView, @NonNull View btnRemove
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.toggle = toggle;
        this.titleView = titleView;
        this.btnRemove = btnRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the error path names whichever view was not found.
        id = ViewIds.switchContainer;
        LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout != null) {
            id = ViewIds.switchIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = ViewIds.switchLeftLayout;
                LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
                if (leftLayout != null) {
                    // This cast happens mid-chain, after three lookups succeed. A root that is not
                    // a LinearLayout then throws ClassCastException before toggle is searched.
                    LinearLayout rightLayout = (LinearLayout) rootView;
                    id = ViewIds.toggle;
                    SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
                    if (toggle != null) {
                        id = ViewIds.switchTitle;
                        TextView titleView = ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            id = ViewIds.btnRemove;
                            View btnRemove = ViewBindings.findChildViewById(rootView, id);
                            if (btnRemove != null) {
                                // The root is passed twice: once as rootView and once as
                                // rightLayout.
                                return new SwitchRowBinding((LinearLayout) rootView, containerLayout, iconView, leftLayout, rightLayout, toggle, titleView, btnRemove
                                );
                            }
                        }
                    }
                }
            }
        }

        // For example, if toggle and titleView are found but btnRemove is not, id equals
        // ViewIds.btnRemove and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
