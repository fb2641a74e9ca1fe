/*
 * Supplies RoutingGatePickerIntentBuilder instances. Each get call resolves the outer provider and
 * passes the resulting intent provider to create, which returns a new builder.
 */
package app.routing3;

import javax.inject.Provider;

public final class RoutingGatePickerIntentBuilderFactory implements Provider {
    private final Provider<Provider<RoutingGatePickerIntent>> providerProvider;

    public RoutingGatePickerIntentBuilderFactory(Provider<Provider<RoutingGatePickerIntent>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public RoutingGatePickerIntentBuilder get() {
        return create(providerProvider.get());
    }

    public static RoutingGatePickerIntentBuilder create(Provider<RoutingGatePickerIntent> provider) {
        return new RoutingGatePickerIntentBuilder(provider);
    }
}
