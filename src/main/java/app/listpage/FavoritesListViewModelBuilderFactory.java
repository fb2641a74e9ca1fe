package app.listpage;

import javax.inject.Provider;

public final class FavoritesListViewModelBuilderFactory implements Provider<FavoritesListViewModelBuilder> {
    /**
     * Builds a FavoritesListViewModelBuilder directly, outside the injector, from the given
     * provider.
     */
    public static FavoritesListViewModelBuilder newInstance(final Provider<FavoritesListViewModel> listViewModelProvider) {
        return new FavoritesListViewModelBuilder(listViewModelProvider);
    }
}
