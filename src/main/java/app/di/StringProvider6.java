package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.AppSettings;

public final class StringProvider6 implements Provider<String> {
  private final Provider<AppSettings> configProvider;

  public StringProvider6(Provider<AppSettings> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return provideString6(configProvider.get());
  }

  public static String provideString6(AppSettings config) {
    // Returns a String value AppModule derives from the given AppSettings.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppSettingsValue(config));
  }
}
