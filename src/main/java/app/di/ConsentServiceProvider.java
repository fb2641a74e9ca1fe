/*
 * Chooses the ConsentService by passing an optional branded service and a default to
 * ConsentServiceBrandingModule.provideBranded, and rejects a null result with
 * NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import app.consent.service.ConsentService;
import dagger.internal.Preconditions;

public final class ConsentServiceProvider implements Provider<ConsentService> {
  private final Provider<Optional<ConsentService>> brandedProvider;

  private final Provider<ConsentService> defaultValueProvider;

  public ConsentServiceProvider(Provider<Optional<ConsentService>> brandedProvider, Provider<ConsentService> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public ConsentService get() {
    // Arguments are evaluated left to right, so the branded Optional is fetched first, and the
    // default is fetched too whether or not the Optional is present.
    return provideConsentService(brandedProvider.get(), defaultValueProvider.get());
  }

  public static ConsentService provideConsentService(Optional<ConsentService> branded, ConsentService defaultValue) {
    return Preconditions.checkNotNullFromProvides(ConsentServiceBrandingModule.Companion.provideBranded(branded, defaultValue));
  }
}
