package debug;

import app.debug.DebugSettings;
import appconfig.AppConfigStore;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore;

/**
 * The DebugSettings the component hands out, built from the app's settings and config store.
 */
public class DebugSettingsManager implements DebugSettings {
    private final AppSettings appSettings;
    private final AppConfigStore appConfigStore;
    private final KeyedPreferenceStore preferenceStore;

    public DebugSettingsManager(AppSettings appSettings, AppConfigStore appConfigStore, KeyedPreferenceStore preferenceStore) {
        this.appSettings = appSettings;
        this.appConfigStore = appConfigStore;
        this.preferenceStore = preferenceStore;
    }

    /** The "Debug mode" switch of the developer settings (SettingsFragment), with the same default. */
    @Override
    public boolean isEnabled() {
        return preferenceStore.getValue(KeyedPreferenceStore.StoreKey.DEBUG_MODE_ACTIVE, appSettings.isPaginationEnabled());
    }

    @Override
    public boolean isShowPermissions() {
        return appSettings.isShowPermissions();
    }
}
