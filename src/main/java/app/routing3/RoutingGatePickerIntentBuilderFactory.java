package app.routing3;

import javax.inject.Provider;

public final class RoutingGatePickerIntentBuilderFactory implements Provider {
    public static RoutingGatePickerIntentBuilder create(Provider<RoutingGatePickerIntent> provider) {
        // This makes the builder directly for generated wiring.
        return new RoutingGatePickerIntentBuilder(provider);
    }
}
