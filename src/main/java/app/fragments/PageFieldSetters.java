/*
 * Static setters that assign a MatchRepository, a KeyedPreferenceStore, AppSettings and a
 * UserProfileStore to the deviceStore, featureFlags, sessionStore and profileStore fields of a
 * SettingsFragment. Each setter writes exactly one field.
 */
package app.fragments;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore;

import app.match.backend.MatchRepository;
import app.match.backend.UserProfileStore;

public final class PageFieldSetters {
    public static void setPageData(SettingsFragment fragment, MatchRepository cfg) {
        fragment.deviceStore = cfg;
    }

    public static void setPageConfig(SettingsFragment fragment, KeyedPreferenceStore cfg) {
        fragment.featureFlags = cfg;
    }

    public static void setSettings(SettingsFragment fragment, AppSettings s) {
        fragment.sessionStore = s;
    }

    public static void setProfileStore(SettingsFragment fragment, UserProfileStore state) {
        fragment.profileStore = state;
    }
}
