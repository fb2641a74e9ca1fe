/*
 * Resolves the StringListProvider from an optional branded instance and a default through
 * BrandedStringListProviderModule.resolveStringListProvider, and rejects a null result with
 * NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import app.match.backend.StringListProvider;

public final class StringListProviderFactory implements Provider<StringListProvider> {
  private final Provider<Optional<StringListProvider>> brandedProvider;

  private final Provider<StringListProvider> defaultValueProvider;

  public StringListProviderFactory(Provider<Optional<StringListProvider>> brandedProvider, Provider<StringListProvider> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public StringListProvider get() {
    // Both providers are consulted on each call, branded first. The default is therefore built
    // even when the Optional is present, and any failure in building it fails this call.
    return provideStringListProvider(brandedProvider.get(), defaultValueProvider.get());
  }

  public static StringListProvider provideStringListProvider(Optional<StringListProvider> branded, StringListProvider defaultValue) {
    return Preconditions.checkNotNullFromProvides(BrandedStringListProviderModule.Companion.resolveStringListProvider(branded, defaultValue));
  }
}
