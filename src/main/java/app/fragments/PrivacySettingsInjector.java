package app.fragments;

/**
 * Injects a PrivacySettingsFragment instance.
 */
public interface PrivacySettingsInjector {
    void inject(PrivacySettingsFragment fragment);
}
