/*
 * Supplies PromotionListFragment instances for injection. Each get() asks both wrapped providers
 * for a data manager and a CyriVexProvider value and constructs a new fragment from them; create
 * builds one directly from values the caller already holds, so both paths end in the same
 * constructor.
 */
package app.promotion;

import cyrivex.CyriVexProvider;

import javax.inject.Provider;

import app.action.AppComponent;

public final class PromotionListFragment_Factory implements Provider {
    private final Provider<AppComponent> dataManagerProvider;

    private final Provider<CyriVexProvider> providerProvider;

    public PromotionListFragment_Factory(Provider<AppComponent> dataManagerProvider, Provider<CyriVexProvider> providerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public PromotionListFragment get() {
        return create(dataManagerProvider.get(), providerProvider.get());
    }

    public static PromotionListFragment create(AppComponent dataManager,
                                               CyriVexProvider provider) {
        return new PromotionListFragment(dataManager, provider);
    }
}
