package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.AppSettings;

public final class StringProvider3 implements Provider<String> {
  private final Provider<String> baseUrlProvider;

  private final Provider<AppSettings> configProvider;

  public StringProvider3(Provider<String> baseUrlProvider, Provider<AppSettings> configProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return provideString3(baseUrlProvider.get(), configProvider.get());
  }

  /**
   * Returns ApiModule's app-device URL for baseUrl and settings; StringLookupProvider2 uses a
   * topic instead.
   */
  public static String provideString3(String baseUrl, AppSettings config) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.appDeviceUrl(baseUrl, config));
  }
}
