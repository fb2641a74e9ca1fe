package app.routing3;

import javax.inject.Provider;

public final class RoutePlannerBuilderFactory implements Provider {
    /**
     * This makes the builder with the given list provider and performs no field injection.
     */
    public static RoutePlannerBuilder create(Provider<ExhibitorScheduleList> provider) {
        return new RoutePlannerBuilder(provider);
    }
}
