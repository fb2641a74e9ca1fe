/*
 * Static setters that fill the four dependency fields of SettingsFragment, each by plain
 * assignment with no checks, so a null argument is stored as given. The fields must be reachable
 * from this package.
 */
package app.fragments;

import app.match.backend.MatchRepository;
import app.match.backend.UserProfileStore;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore;

/**
 * Setters for the injected fields of SettingsFragment. Each one only assigns the field.
 */
public final class SettingsFragmentInjector {

    /**
     * The setters are independent, so they can run in any order, and calling one again overwrites
     * the earlier value.
     */
    public static void injectDeviceStore(SettingsFragment instance, MatchRepository deviceStore) {
        instance.deviceStore = deviceStore;
    }

    public static void injectProfileStore(SettingsFragment instance, UserProfileStore profileStore) {
        instance.profileStore = profileStore;
    }

    public static void injectSessionStore(SettingsFragment instance, AppSettings sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectFeatureFlags(SettingsFragment instance, KeyedPreferenceStore featureFlags) {
        instance.featureFlags = featureFlags;
    }

}
