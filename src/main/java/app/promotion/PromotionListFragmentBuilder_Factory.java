/*
 * Supplies PromotionListFragmentBuilder instances for injection: each get() takes a fragment
 * provider from the wrapped provider and builds a new builder around it, while the static create
 * does the same for a provider already in hand.
 */
package app.promotion;

import javax.inject.Provider;

public final class PromotionListFragmentBuilder_Factory implements Provider {
    private final Provider<Provider<PromotionListFragment>> providerProvider;

    public PromotionListFragmentBuilder_Factory(Provider<Provider<PromotionListFragment>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public PromotionListFragmentBuilder get() {
        return create(providerProvider.get());
    }

    public static PromotionListFragmentBuilder create(Provider<PromotionListFragment> provider) {
        return new PromotionListFragmentBuilder(provider);
    }
}
