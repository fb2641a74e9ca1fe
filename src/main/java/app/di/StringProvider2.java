package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.AppSettings;

public final class StringProvider2 implements Provider<String> {
  private final Provider<String> baseUrlProvider;

  private final Provider<AppSettings> settingsProvider;

  public StringProvider2(Provider<String> baseUrlProvider, Provider<AppSettings> settingsProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public String get() {
    return provideString2(baseUrlProvider.get(), settingsProvider.get());
  }

  /**
   * Returns ApiModule's localized base URL from baseUrl and settings.
   */
  public static String provideString2(String baseUrl, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.localizedBaseUrl(baseUrl, settings));
  }
}
