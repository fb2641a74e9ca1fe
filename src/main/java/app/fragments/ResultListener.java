package app.fragments;

/**
 * Callback taking the FavoritesFragment that received a result.
 */
public interface ResultListener {
    void onResultReceived(final FavoritesFragment fragment);
}
