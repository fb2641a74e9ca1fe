/*
 * Hands out a new FavoritesListViewModelBuilder on each get call, resolving the page provider from
 * the outer provider at that moment. newInstance builds one from a provider the caller already
 * holds, because the constructor is reachable from this package.
 */
package app.listpage;

import javax.inject.Provider;

public final class FavoritesListViewModelBuilderFactory implements Provider<FavoritesListViewModelBuilder> {
    private final Provider<Provider<FavoritesListViewModel>> listViewModelProviderProvider;

    public FavoritesListViewModelBuilderFactory(Provider<Provider<FavoritesListViewModel>> listViewModelProviderProvider) {
        this.listViewModelProviderProvider = listViewModelProviderProvider;
    }

    @Override
    public FavoritesListViewModelBuilder get() {
        return newInstance(listViewModelProviderProvider.get());
    }

    public static FavoritesListViewModelBuilder newInstance(final Provider<FavoritesListViewModel> listViewModelProvider) {
        return new FavoritesListViewModelBuilder(listViewModelProvider);
    }
}
