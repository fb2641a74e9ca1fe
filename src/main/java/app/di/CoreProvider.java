/*
 * Provides AppSettings only from an optional branded instance, with no fallback, because
 * BrandedAppSettingsModule.requireAppSettings receives just the Optional.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.AppSettings;

public final class CoreProvider implements Provider<AppSettings> {
  private final Provider<Optional<AppSettings>> brandedProvider;

  public CoreProvider(Provider<Optional<AppSettings>> brandedProvider) {
    this.brandedProvider = brandedProvider;
  }

  @Override
  public AppSettings get() {
    return provideCore(brandedProvider.get());
  }

  public static AppSettings provideCore(Optional<AppSettings> branded) {
    // A null return throws NullPointerException. What happens when the Optional is absent is
    // decided inside requireAppSettings.
    return Preconditions.checkNotNullFromProvides(BrandedAppSettingsModule.Companion.requireAppSettings(branded));
  }
}
