/*
 * javax.inject provider of a String. get() reads the AppSettings from its provider on each call
 * and passes them to the static method, which wraps AppModule.provideAppSettingsValue.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.AppSettings;

public final class AppSettingsTitleProvider implements Provider<String> {
  private final Provider<AppSettings> configProvider;

  public AppSettingsTitleProvider(Provider<AppSettings> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return provideAppSettingsTitle(configProvider.get());
  }

  /**
   * A null value from AppModule turns into a NullPointerException.
   */
  public static String provideAppSettingsTitle(AppSettings config) {
    // Returns a String value AppModule derives from the given AppSettings.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppSettingsValue(config));
  }
}
