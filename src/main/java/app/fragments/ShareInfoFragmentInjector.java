package app.fragments;

/**
 * Injects a ShareInfoFragment instance.
 */
public interface ShareInfoFragmentInjector {
    void inject(ShareInfoFragment fragment);
}
