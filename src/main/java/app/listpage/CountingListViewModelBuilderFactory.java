package app.listpage;

import javax.inject.Provider;

public final class CountingListViewModelBuilderFactory implements Provider<CountingListViewModelBuilder> {
    /**
     * Builds a CountingListViewModelBuilder directly, outside the injector, from the given
     * provider.
     */
    public static CountingListViewModelBuilder newInstance(final Provider<CountingListViewModel> listViewModelProvider) {
        return new CountingListViewModelBuilder(listViewModelProvider);
    }
}
