/*
 * Supplies the series-of-topics URL. get() takes a base URL and the AppSettings from two providers
 * and forwards them to ApiModule.INSTANCE.seriesOfTopicsUrl through the static method.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.AppSettings;

public final class SeriesOfTopicsUrlProvider implements Provider<String> {
  private final Provider<String> baseUrlProvider;

  private final Provider<AppSettings> configProvider;

  public SeriesOfTopicsUrlProvider(Provider<String> baseUrlProvider, Provider<AppSettings> configProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    // configProvider yields AppSettings and goes second, matching the parameter order of the
    // static method.
    return provideSeriesOfTopicsUrl(baseUrlProvider.get(), configProvider.get());
  }

  public static String provideSeriesOfTopicsUrl(String baseUrl, AppSettings config) {
    // Returns ApiModule's series-of-topics URL from baseUrl and the settings.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.seriesOfTopicsUrl(baseUrl, config));
  }
}
