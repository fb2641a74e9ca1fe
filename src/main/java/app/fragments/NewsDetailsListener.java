package app.fragments;

/**
 * Callback taking the NewsDetailsFragment once it is ready.
 */
public interface NewsDetailsListener {
    void onNewsDetailsReady(final NewsDetailsFragment fragment);
}
