/*
 * Resolves the SyncStateProvider from an optional branded instance and a default via
 * BrandedModule.provideSyncStateProvider, the same module ComponentProvider uses for FlowProvider.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import app.location.SyncStateProvider;

public final class SyncStateProviderFactory implements Provider<SyncStateProvider> {
  private final Provider<Optional<SyncStateProvider>> brandedProvider;

  private final Provider<SyncStateProvider> defaultValueProvider;

  public SyncStateProviderFactory(Provider<Optional<SyncStateProvider>> brandedProvider, Provider<SyncStateProvider> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public SyncStateProvider get() {
    // Every call resolves the Optional and then the default, so the default is built either way. A
    // null result from the module throws NullPointerException.
    return provideSyncStateProvider(brandedProvider.get(), defaultValueProvider.get());
  }

  public static SyncStateProvider provideSyncStateProvider(Optional<SyncStateProvider> branded, SyncStateProvider defaultValue) {
    return Preconditions.checkNotNullFromProvides(BrandedModule.Companion.provideSyncStateProvider(branded, defaultValue));
  }
}
