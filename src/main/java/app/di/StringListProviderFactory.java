package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import app.match.backend.StringListProvider;

public final class StringListProviderFactory implements Provider<StringListProvider> {
  /**
   * BrandedStringListModule receives branded and defaultValue and determines the
   * StringListProvider returned; neither is used directly here.
   */
  public static StringListProvider provideStringListProvider(BrandedInstance<StringListProvider> branded, StringListProvider defaultValue) {
    return ClassNames.checkProvidesResult(BrandedStringListModule.Companion.provideStringListProvider(branded, defaultValue));
  }
}
