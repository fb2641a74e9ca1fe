package app.fragments;

/**
 * Callback taking the ViewsFragment that was shown.
 */
public interface ViewListener {
    void onViewShown(final ViewsFragment fragment);
}
