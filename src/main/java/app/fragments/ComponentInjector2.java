package app.fragments;

/**
 * Injection entry point for SettingsEntryFragment.
 */
public interface ComponentInjector2 {
    void inject(SettingsEntryFragment target);
}
