/*
 * Supplies RoutingFairInfoFragmentBuilder instances. Each get call resolves the outer provider and
 * passes the resulting fragment provider to create, which returns a new builder.
 */
package app.routing3;

import javax.inject.Provider;

public final class RoutingFairInfoFragmentBuilderFactory implements Provider {
    private final Provider<Provider<RoutingFairInfoFragment>> providerProvider;

    public RoutingFairInfoFragmentBuilderFactory(Provider<Provider<RoutingFairInfoFragment>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public RoutingFairInfoFragmentBuilder get() {
        return create(providerProvider.get());
    }

    public static RoutingFairInfoFragmentBuilder create(Provider<RoutingFairInfoFragment> provider) {
        return new RoutingFairInfoFragmentBuilder(provider);
    }
}
