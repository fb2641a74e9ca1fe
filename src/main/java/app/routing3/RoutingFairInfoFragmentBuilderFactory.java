package app.routing3;

import javax.inject.Provider;

public final class RoutingFairInfoFragmentBuilderFactory implements Provider {
    /**
     * This makes the builder directly for generated wiring.
     */
    public static RoutingFairInfoFragmentBuilder create(Provider<RoutingFairInfoFragment> provider) {
        return new RoutingFairInfoFragmentBuilder(provider);
    }
}
