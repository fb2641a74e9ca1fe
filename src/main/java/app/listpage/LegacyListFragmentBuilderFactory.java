/*
 * Hands out a new LegacyListFragmentBuilder on each get call, fetching the page provider from the
 * outer provider at that moment. newInstance builds one from a provider the caller already holds,
 * using the builder's package-private constructor.
 */
package app.listpage;

import javax.inject.Provider;

public final class LegacyListFragmentBuilderFactory implements Provider<LegacyListFragmentBuilder> {
    private final Provider<Provider<LegacyListFragment>> legacyListViewModelProviderProvider;

    public LegacyListFragmentBuilderFactory(Provider<Provider<LegacyListFragment>> legacyListViewModelProviderProvider) {
        this.legacyListViewModelProviderProvider = legacyListViewModelProviderProvider;
    }

    @Override
    public LegacyListFragmentBuilder get() {
        return newInstance(legacyListViewModelProviderProvider.get());
    }

    public static LegacyListFragmentBuilder newInstance(final Provider<LegacyListFragment> legacyListViewModelProvider) {
        return new LegacyListFragmentBuilder(legacyListViewModelProvider);
    }
}
