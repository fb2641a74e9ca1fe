/*
 * Chooses the Synchronizer by passing an optional branded instance and a default to
 * SynchronizerBrandingModule.provideBranded, and rejects a null result with NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import app.notification2.Synchronizer;

public final class SynchronizerProvider implements Provider<Synchronizer> {
  private final Provider<Optional<Synchronizer>> brandedProvider;

  private final Provider<Synchronizer> defaultValueProvider;

  public SynchronizerProvider(Provider<Optional<Synchronizer>> brandedProvider, Provider<Synchronizer> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public Synchronizer get() {
    // The default is fetched on every call after the Optional, even when a branded instance is
    // present, so its construction cost and any failure apply here too.
    return provideSynchronizer(brandedProvider.get(), defaultValueProvider.get());
  }

  public static Synchronizer provideSynchronizer(Optional<Synchronizer> branded, Synchronizer defaultValue) {
    return Preconditions.checkNotNullFromProvides(SynchronizerBrandingModule.Companion.provideBranded(branded, defaultValue));
  }
}
