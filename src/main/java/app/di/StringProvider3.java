package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.AppSettings;

public final class StringProvider3 implements Provider<String> {
  /**
   * Returns ApiModule's app-device URL for baseUrl and settings; StringLookupProvider2 uses a
   * topic instead.
   */
  public static String provideString3(String baseUrl, AppSettings config) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.appDeviceUrlForSettings(baseUrl, config));
  }
}
