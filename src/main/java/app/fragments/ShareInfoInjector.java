package app.fragments;

/**
 * Injects a NewsItemStoryFragment instance.
 */
public interface ShareInfoInjector {
    void inject(NewsItemStoryFragment fragment);
}
