package app.fragments;

/**
 * Injects a SettingsEntryFragment instance.
 */
public interface SettingsEntryFragmentInjector {
    void inject(SettingsEntryFragment target);
}
