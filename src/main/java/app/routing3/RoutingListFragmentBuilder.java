/*
 * Builds a RoutingListFragment. It holds an optional mode and a date and applies them after the
 * base builder has created the fragment.
 */
package app.routing3;

import androidx.annotation.NonNull;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class RoutingListFragmentBuilder extends PageItemBuilder<RoutingListFragmentBuilder, RoutingListFragment> {
    /**
     * Has no setter here, so build passes the field's current value, null unless set elsewhere.
     */
    private Date date;
    private RoutingListFragment.RoutingListMode mode;

    @Inject
    RoutingListFragmentBuilder(Provider<RoutingListFragment> provider) {
        super(provider);
    }

    public RoutingListFragmentBuilder setMode(RoutingListFragment.RoutingListMode routingListMode) {
        this.mode = routingListMode;
        return this;
    }

    @Override
    @NonNull
    public RoutingListFragment build() {
        RoutingListFragment routingListFragment = super.build();
        // An unset mode keeps the fragment's LAST_USED default.
        if (this.mode != null) {
            routingListFragment.setMode(this.mode);
        }
        // The date is set on every build, even when it is null, which matches the fragment's own
        // null default.
        routingListFragment.setDate(this.date);
        return routingListFragment;
    }
}
