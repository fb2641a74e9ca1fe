package app.routing3;

import javax.inject.Provider;

public final class RoutingDateBuilderFactory implements Provider {
    /**
     * This makes the builder directly for generated wiring.
     */
    public static RoutingDateBuilder create(Provider<ExhibitorRoutingList> provider) {
        return new RoutingDateBuilder(provider);
    }
}
