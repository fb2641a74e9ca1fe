/*
 * Supplies RoutingListFragmentBuilder instances. Each get call resolves the outer provider and
 * passes the resulting fragment provider to create, which returns a new builder.
 */
package app.routing3;

import javax.inject.Provider;

public final class RoutingListFragmentBuilderFactory implements Provider {
    private final Provider<Provider<RoutingListFragment>> providerProvider;

    public RoutingListFragmentBuilderFactory(Provider<Provider<RoutingListFragment>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public RoutingListFragmentBuilder get() {
        return create(providerProvider.get());
    }

    public static RoutingListFragmentBuilder create(Provider<RoutingListFragment> provider) {
        return new RoutingListFragmentBuilder(provider);
    }
}
