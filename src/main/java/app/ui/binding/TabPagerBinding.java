/*
 * Binds a tab-and-pager layout under a LinearLayout root: an icon, a round tab strip and a
 * ViewPager2. bind finds the three children in order and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException whose message names the resource of the first
 * missing child. The root is exposed both through getRoot and as container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.RoundTabLayout;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundTabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    private TabPagerBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
                            @NonNull ImageView icon, @NonNull RoundTabLayout tabs,
                            @NonNull ViewPager2 pager) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports that view's name.
        int id;
        missingId: {
            // The order icon, tabs and then pager decides which id is reported when more than one
            // view is missing.
            id = ViewIds.pagerIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.pagerTabs;
                RoundTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                if (tabs != null) {
                    id = ViewIds.pager;
                    ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                    if (pager != null) {
                        // The root is cast only after all children are found, so a root of the
                        // wrong type throws ClassCastException rather than the missing-view
                        // message; container is the same object as root.
                        LinearLayout container = (LinearLayout) rootView;

                        return new TabPagerBinding((LinearLayout) rootView, container, icon, tabs,
                                pager);
                    }
                }
            }
            // Reached only when a lookup returned null; id still holds the missing view's id.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
