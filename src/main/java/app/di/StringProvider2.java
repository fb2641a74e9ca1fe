package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.AppSettings;

public final class StringProvider2 implements Provider<String> {
  /**
   * Returns ApiModule's localized base URL from baseUrl and settings.
   */
  public static String provideString2(String baseUrl, AppSettings settings) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.localizedBaseUrl(baseUrl, settings));
  }
}
