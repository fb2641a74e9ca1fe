/*
 * Creates a new RoutingFairInfoFragment on every get or create call.
 */
package app.routing3;

import javax.inject.Provider;

public final class RoutingFairInfoFragmentFactory implements Provider {
    public static RoutingFairInfoFragment create() {
        return new RoutingFairInfoFragment();
    }

    @Override
    public RoutingFairInfoFragment get() {
        return create();
    }
}
