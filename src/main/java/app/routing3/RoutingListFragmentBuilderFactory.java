package app.routing3;

import javax.inject.Provider;

public final class RoutingListFragmentBuilderFactory implements Provider {
    public static RoutingListFragmentBuilder create(Provider<RoutingListFragment> provider) {
        // This makes the builder directly for generated wiring.
        return new RoutingListFragmentBuilder(provider);
    }
}
