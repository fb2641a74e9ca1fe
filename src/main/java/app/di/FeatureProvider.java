package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import data.mapper.LocalSelectorToSelectorMapper;

public final class FeatureProvider implements Provider<LocalSelectorToSelectorMapper> {
  /**
   * nothingSelected sits where other branded providers pass a default value; BrandedSelectorModule
   * determines the mapper returned.
   */
  public static LocalSelectorToSelectorMapper provideFeature(BrandedInstance<LocalSelectorToSelectorMapper> branded, LocalSelectorToSelectorMapper nothingSelected) {
    return ClassNames.checkProvidesResult(BrandedSelectorModule.INSTANCE.provideLocalSelectorToSelectorMapper(branded, nothingSelected));
  }
}
