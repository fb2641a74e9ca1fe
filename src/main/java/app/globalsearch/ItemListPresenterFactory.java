/*
 * Provider that builds a new ItemListPresenter on each get, resolving AppComponent and
 * CyriVexProvider from their providers at that moment. create does the same from ready values. It
 * can reach the package-private constructor because it is in the same package.
 */
package app.globalsearch;

import javax.inject.Provider;

import app.action.AppComponent;

import cyrivex.CyriVexProvider;

@SuppressWarnings("Convert2Diamond")
public final class ItemListPresenterFactory implements Provider {
    private final Provider<AppComponent> appComponentProvider;

    private final Provider<CyriVexProvider> cyriVexProviderProvider;

    public ItemListPresenterFactory(Provider<AppComponent> appComponentProvider, Provider<CyriVexProvider> cyriVexProviderProvider) {
        this.appComponentProvider = appComponentProvider;
        this.cyriVexProviderProvider = cyriVexProviderProvider;
    }

    @Override
    public ItemListPresenter get() {
        return create(appComponentProvider.get(), cyriVexProviderProvider.get());
    }

    public static ItemListPresenter create(AppComponent appComponent, CyriVexProvider cyriVexProvider) {
        return new ItemListPresenter(appComponent, cyriVexProvider);
    }
}
