package app.listpage;

import javax.inject.Provider;

public final class LegacyListFragmentBuilderFactory implements Provider<LegacyListFragmentBuilder> {
    /**
     * Builds a LegacyListFragmentBuilder directly, outside the injector, from the given provider.
     */
    public static LegacyListFragmentBuilder newInstance(final Provider<LegacyListFragment> legacyListViewModelProvider) {
        return new LegacyListFragmentBuilder(legacyListViewModelProvider);
    }
}
