/*
 * Creates a new RoutingListFragment on every get or create call.
 */
package app.routing3;

import javax.inject.Provider;

public final class RoutingListFragmentFactory implements Provider {
    public static RoutingListFragment create() {
        return new RoutingListFragment();
    }

    @Override
    public RoutingListFragment get() {
        return create();
    }
}
