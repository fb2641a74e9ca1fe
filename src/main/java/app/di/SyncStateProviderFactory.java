package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import app.location.SyncStateProvider;

public final class SyncStateProviderFactory implements Provider<SyncStateProvider> {
  /**
   * Passes both branded and defaultValue to BrandedModule, which determines the SyncStateProvider
   * returned; neither is used here.
   */
  public static SyncStateProvider provideSyncStateProvider(BrandedInstance<SyncStateProvider> branded, SyncStateProvider defaultValue) {
    return ClassNames.checkProvidesResult(BrandedModule.INSTANCE.provideSyncStateProvider(branded, defaultValue));
  }
}
