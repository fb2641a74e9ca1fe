/*
 * Creates a new FavoritesListViewModel on each get call, passing the FavoriteSyncManager that the
 * provider yields at that moment. newInstance does the same for a manager the caller already
 * holds.
 */
package app.listpage;

import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;

import javax.inject.Provider;

public final class FavoritesListViewModelFactory implements Provider<FavoritesListViewModel> {
    private final Provider<FavoriteSyncManager> favoritesProvider;

    public FavoritesListViewModelFactory(Provider<FavoriteSyncManager> favoritesProvider) {
        this.favoritesProvider = favoritesProvider;
    }

    @Override
    public FavoritesListViewModel get() {
        return newInstance(favoritesProvider.get());
    }

    public static FavoritesListViewModel newInstance(final FavoriteSyncManager favorites) {
        return new FavoritesListViewModel(favorites);
    }
}
