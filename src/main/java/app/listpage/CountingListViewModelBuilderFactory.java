/*
 * Hands out a new CountingListViewModelBuilder on each get call, fetching the page provider from
 * the outer provider at that moment. newInstance builds the same object from a provider the caller
 * already holds, which works because this class shares the builder's package.
 */
package app.listpage;

import javax.inject.Provider;

public final class CountingListViewModelBuilderFactory implements Provider<CountingListViewModelBuilder> {
    private final Provider<Provider<CountingListViewModel>> listViewModelProviderProvider;

    public CountingListViewModelBuilderFactory(Provider<Provider<CountingListViewModel>> listViewModelProviderProvider) {
        this.listViewModelProviderProvider = listViewModelProviderProvider;
    }

    @Override
    public CountingListViewModelBuilder get() {
        return newInstance(listViewModelProviderProvider.get());
    }

    public static CountingListViewModelBuilder newInstance(final Provider<CountingListViewModel> listViewModelProvider) {
        return new CountingListViewModelBuilder(listViewModelProvider);
    }
}
