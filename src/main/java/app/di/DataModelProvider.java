/*
 * Resolves the InboundFilterChain from an optional branded chain and a default chain via
 * BrandedInboundFilterChainModule, and throws NullPointerException if the module returns null.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import notification.InboundFilterChain;

public final class DataModelProvider implements Provider<InboundFilterChain> {
  private final Provider<Optional<InboundFilterChain>> brandedProvider;

  private final Provider<InboundFilterChain> defaultValueProvider;

  public DataModelProvider(Provider<Optional<InboundFilterChain>> brandedProvider, Provider<InboundFilterChain> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public InboundFilterChain get() {
    // Both providers run on every call, branded first, so the cost of building the default chain
    // is paid even when a branded chain exists.
    return provideDataModel(brandedProvider.get(), defaultValueProvider.get());
  }

  public static InboundFilterChain provideDataModel(Optional<InboundFilterChain> branded, InboundFilterChain defaultValue) {
    return Preconditions.checkNotNullFromProvides(BrandedInboundFilterChainModule.Companion.provideInboundFilterChain(branded, defaultValue));
  }
}
