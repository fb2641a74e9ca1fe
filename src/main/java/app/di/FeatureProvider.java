/*
 * Resolves the LocalSelectorToSelectorMapper from an optional branded mapper and a second mapper
 * named nothingSelected, via BrandedSelectorModule, and rejects a null result with
 * NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import data.mapper.LocalSelectorToSelectorMapper;

public final class FeatureProvider implements Provider<LocalSelectorToSelectorMapper> {
  private final Provider<Optional<LocalSelectorToSelectorMapper>> brandedProvider;

  private final Provider<LocalSelectorToSelectorMapper> nothingSelectedProvider;

  public FeatureProvider(Provider<Optional<LocalSelectorToSelectorMapper>> brandedProvider, Provider<LocalSelectorToSelectorMapper> nothingSelectedProvider) {
    this.brandedProvider = brandedProvider;
    this.nothingSelectedProvider = nothingSelectedProvider;
  }

  @Override
  public LocalSelectorToSelectorMapper get() {
    // The nothingSelected mapper is fetched on every call after the branded Optional, whether or
    // not a branded mapper is present, so a failure in building it fails this call.
    return provideFeature(brandedProvider.get(), nothingSelectedProvider.get());
  }

  public static LocalSelectorToSelectorMapper provideFeature(Optional<LocalSelectorToSelectorMapper> branded, LocalSelectorToSelectorMapper nothingSelected) {
    return Preconditions.checkNotNullFromProvides(BrandedSelectorModule.Companion.provideLocalSelectorToSelectorMapper(branded, nothingSelected));
  }
}
