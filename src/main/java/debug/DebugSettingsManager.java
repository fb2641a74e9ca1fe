package debug;

import app.debug.DebugSettings;
import appconfig.AppConfigStore;
import de.elmenex.messeapp.core.AppSettings;

/**
 * The DebugSettings the component hands out, built from the app's settings and config store.
 */
public class DebugSettingsManager implements DebugSettings {
    private final AppSettings appSettings;
    private final AppConfigStore appConfigStore;

    public DebugSettingsManager(AppSettings appSettings, AppConfigStore appConfigStore) {
        this.appSettings = appSettings;
        this.appConfigStore = appConfigStore;
    }

    /** Neither of the two inputs holds a debug-mode switch, so debug mode stays off. */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isShowPermissions() {
        return appSettings.isShowPermissions();
    }
}
