package app.promotion;

import javax.inject.Provider;

/**
 * Factory that creates the list builder from its fragment provider.
 */
public final class PromotionListFragmentBuilder_Factory implements Provider {
    public static PromotionListFragmentBuilder create(Provider<PromotionListFragment> provider) {
        return new PromotionListFragmentBuilder(provider);
    }
}
