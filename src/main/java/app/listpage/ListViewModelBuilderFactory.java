/*
 * Hands out a new ListViewModelBuilder on each get call, resolving the page provider from the
 * outer provider at that moment. newInstance builds one from a provider the caller already holds.
 */
package app.listpage;

import javax.inject.Provider;

public final class ListViewModelBuilderFactory implements Provider<ListViewModelBuilder> {
    private final Provider<Provider<ListViewModel>> listViewModelProviderProvider;

    public ListViewModelBuilderFactory(Provider<Provider<ListViewModel>> listViewModelProviderProvider) {
        this.listViewModelProviderProvider = listViewModelProviderProvider;
    }

    @Override
    public ListViewModelBuilder get() {
        return newInstance(listViewModelProviderProvider.get());
    }

    public static ListViewModelBuilder newInstance(final Provider<ListViewModel> listViewModelProvider) {
        return new ListViewModelBuilder(listViewModelProvider);
    }
}
