package app.listpage;

import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;

import javax.inject.Provider;

public final class FavoritesListViewModelFactory implements Provider<FavoritesListViewModel> {
    /**
     * Builds a FavoritesListViewModel directly, outside the injector, with the given favorites
     * manager.
     */
    public static FavoritesListViewModel newInstance(final FavoriteSyncManager favorites) {
        return new FavoritesListViewModel(favorites);
    }
}
