package appconfig;

import app.di.StringGenerator;
import de.elmenex.messeapp.core.tools.AppConfig;

/**
 * Holds the app config together with the generator the debug settings use; built by the DI
 * component for DebugSettingsManager.
 */
public class AppConfigStore {
  private final AppConfig appConfig;
  private final StringGenerator stringGenerator;

  public AppConfigStore(AppConfig appConfig, StringGenerator stringGenerator) {
    this.appConfig = appConfig;
    this.stringGenerator = stringGenerator;
  }
}
