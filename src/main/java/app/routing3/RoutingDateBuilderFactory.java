/*
 * Supplies RoutingDateBuilder instances. Each get call resolves the outer provider and passes the
 * resulting list provider to create, which returns a new builder.
 */
package app.routing3;

import javax.inject.Provider;

public final class RoutingDateBuilderFactory implements Provider {
    private final Provider<Provider<ExhibitorRoutingList>> providerProvider;

    public RoutingDateBuilderFactory(Provider<Provider<ExhibitorRoutingList>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public RoutingDateBuilder get() {
        return create(providerProvider.get());
    }

    public static RoutingDateBuilder create(Provider<ExhibitorRoutingList> provider) {
        return new RoutingDateBuilder(provider);
    }
}
