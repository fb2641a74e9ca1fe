/*
 * Provider that creates a new EntityListPage on every get. It takes the AppComponent and the
 * CyriVexProvider from their own providers.
 */
package app.list3;

import javax.inject.Provider;

import app.action.AppComponent;

public final class EntityListPageFactory implements Provider<EntityListPage> {
    private final Provider<AppComponent> appComponentProvider;
    private final Provider<cyrivex.CyriVexProvider> cyriVexProviderProvider;

    public EntityListPageFactory(Provider<AppComponent> appComponentProvider, Provider<cyrivex.CyriVexProvider> cyriVexProviderProvider) {
        this.appComponentProvider = appComponentProvider;
        this.cyriVexProviderProvider = cyriVexProviderProvider;
    }

    public static EntityListPage newInstance(AppComponent appComponent, cyrivex.CyriVexProvider cyriVexProvider) {
        return new EntityListPage(appComponent, cyriVexProvider);
    }

    @Override
    public EntityListPage get() {
        // Both providers are queried again on each call, so nothing is cached here.
        return newInstance(appComponentProvider.get(), cyriVexProviderProvider.get());
    }
}
