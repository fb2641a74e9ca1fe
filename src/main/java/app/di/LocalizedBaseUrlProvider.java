/*
 * Supplies a String by taking a base URL and the AppSettings from two injected providers and
 * passing both to ApiModule.INSTANCE.localizedBaseUrl. Nothing is cached, so every get() asks both
 * providers again and recomputes the URL.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.AppSettings;

public final class LocalizedBaseUrlProvider implements Provider<String> {
  private final Provider<String> baseUrlProvider;

  private final Provider<AppSettings> settingsProvider;

  public LocalizedBaseUrlProvider(Provider<String> baseUrlProvider, Provider<AppSettings> settingsProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public String get() {
    return provideLocalizedBaseUrl(baseUrlProvider.get(), settingsProvider.get());
  }

  /**
   * Returns ApiModule's localized base URL from baseUrl and settings.
   */
  public static String provideLocalizedBaseUrl(String baseUrl, AppSettings settings) {
    // A null result from ApiModule is turned into a NullPointerException here, so a null URL is
    // never injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.localizedBaseUrl(baseUrl, settings));
  }
}
