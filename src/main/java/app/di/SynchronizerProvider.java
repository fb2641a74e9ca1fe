package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import app.notification2.Synchronizer;

public final class SynchronizerProvider implements Provider<Synchronizer> {
  /**
   * SynchronizerBrandingModule.provideBranded receives branded and defaultValue and determines the
   * Synchronizer returned.
   */
  public static Synchronizer provideSynchronizer(BrandedInstance<Synchronizer> branded, Synchronizer defaultValue) {
    return ClassNames.checkProvidesResult(SynchronizerBrandingModule.Companion.provideBranded(branded, defaultValue));
  }
}
