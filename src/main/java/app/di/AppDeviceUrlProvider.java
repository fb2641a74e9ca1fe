/*
 * javax.inject provider of the app-device URL built without a topic. get() reads the base URL and
 * the AppSettings anew on every call and passes them to the static method, which can also be
 * called directly.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.AppSettings;

public final class AppDeviceUrlProvider implements Provider<String> {
  private final Provider<String> baseUrlProvider;

  private final Provider<AppSettings> configProvider;

  public AppDeviceUrlProvider(Provider<String> baseUrlProvider, Provider<AppSettings> configProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return provideAppDeviceUrl(baseUrlProvider.get(), configProvider.get());
  }

  /**
   * Returns ApiModule's app-device URL for baseUrl and settings; AppDeviceTopicUrlProvider uses a
   * topic instead.
   */
  public static String provideAppDeviceUrl(String baseUrl, AppSettings config) {
    // A null result from ApiModule becomes a NullPointerException instead of a null URL.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.appDeviceUrl(baseUrl, config));
  }
}
