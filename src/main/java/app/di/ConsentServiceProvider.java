package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.consent.service.ConsentService;
import app.injection.ClassNames;

public final class ConsentServiceProvider implements Provider<ConsentService> {
  /**
   * ConsentServiceBrandingModule.provideBranded receives branded and defaultValue and determines
   * the ConsentService returned.
   */
  public static ConsentService provideConsentService(BrandedInstance<ConsentService> branded, ConsentService defaultValue) {
    return ClassNames.checkProvidesResult(ConsentServiceBrandingModule.Companion.provideBranded(branded, defaultValue));
  }
}
