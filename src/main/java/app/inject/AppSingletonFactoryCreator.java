/*
 * Creates AppSingletonFactory instances: get passes a null TicketListFragment provider, while
 * create passes the given one through.
 */
package app.inject;

import javax.inject.Provider;

public final class AppSingletonFactoryCreator implements Provider {

    @Override
    public AppSingletonFactory get() {
        return create(null);
    }

    public static AppSingletonFactory create(Provider<TicketListFragment> pageItemProvider) {
        return new AppSingletonFactory(pageItemProvider);
    }
}
