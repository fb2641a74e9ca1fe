/*
 * Binds a layout with a floating action button, an icon, a round tab strip and a ViewPager2 under
 * a ConstraintLayout root. bind looks up the four children in order and throws a
 * NullPointerException naming the first one it cannot find. The root is exposed both through
 * getRoot and as the container field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.RoundTabLayout;

public final class FabPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundTabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    private FabPagerBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
                            @NonNull FloatingActionButton fab, @NonNull ImageView icon,
                            @NonNull RoundTabLayout tabs, @NonNull ViewPager2 pager) {
        this.root = root;
        this.container = container;
        this.fab = fab;
        this.icon = icon;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FabPagerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports that view's name.
        int id;
        missingId: {
            // Lookup order is fab, icon, tabs and then pager; this order decides which id the
            // error names when more than one is missing.
            id = ViewIds.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab != null) {
                id = ViewIds.pagerIcon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ViewIds.pagerTabs;
                    RoundTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                    if (tabs != null) {
                        id = ViewIds.pager;
                        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                        if (pager != null) {
                            // The root is cast only after all four children are found, so a root
                            // of the wrong type throws ClassCastException and not the missing-view
                            // message; container and root are the same object.
                            ConstraintLayout container = (ConstraintLayout) rootView;

                            return new FabPagerBinding((ConstraintLayout) rootView, container, fab,
                                    icon, tabs, pager);
                        }
                    }
                }
            }
            // Reached only after a failed lookup, with id still set to the missing view.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
