/*
 * Resolves the OutboundFilterChain by handing the optional branded chain and a default to
 * BrandedOutboundFilterChainModule.resolveOutboundFilterChain.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import notification.OutboundFilterChain;

public final class DataProvider implements Provider<OutboundFilterChain> {
  private final Provider<Optional<OutboundFilterChain>> brandedProvider;

  private final Provider<OutboundFilterChain> defaultValueProvider;

  public DataProvider(Provider<Optional<OutboundFilterChain>> brandedProvider, Provider<OutboundFilterChain> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public OutboundFilterChain get() {
    // The default is obtained on every call regardless of the Optional. A null result from the
    // module throws NullPointerException.
    return provideData(brandedProvider.get(), defaultValueProvider.get());
  }

  public static OutboundFilterChain provideData(Optional<OutboundFilterChain> branded, OutboundFilterChain defaultValue) {
    return Preconditions.checkNotNullFromProvides(BrandedOutboundFilterChainModule.Companion.resolveOutboundFilterChain(branded, defaultValue));
  }
}
