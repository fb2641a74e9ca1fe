package app.promotion;

import cyrivex.CyriVexProvider;

import javax.inject.Provider;

import app.action.AppComponent;

/**
 * Factory that creates the fragment from the data manager and the sponsor banner provider it is
 * given.
 */
public final class PromotionListFragment_Factory implements Provider {
    public static PromotionListFragment create(AppComponent dataManager,
                                               CyriVexProvider provider) {
        return new PromotionListFragment(dataManager, provider);
    }
}
