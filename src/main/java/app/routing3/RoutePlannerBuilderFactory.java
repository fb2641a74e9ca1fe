/*
 * Supplies RoutePlannerBuilder instances for injection. Each get call resolves the outer provider
 * once and passes the resulting list provider to create, which makes a new builder every time.
 */
package app.routing3;

import javax.inject.Provider;

public final class RoutePlannerBuilderFactory implements Provider {
    private final Provider<Provider<ExhibitorScheduleList>> providerProvider;

    public RoutePlannerBuilderFactory(Provider<Provider<ExhibitorScheduleList>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public RoutePlannerBuilder get() {
        return create(providerProvider.get());
    }

    public static RoutePlannerBuilder create(Provider<ExhibitorScheduleList> provider) {
        return new RoutePlannerBuilder(provider);
    }
}
