/*
 * Provides the ItemFinder only from an optional branded instance, via
 * BrandedTransportModule.requirePublicTransportApi, and passes no default.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import app.lookup.ItemFinder;

public final class ItemFinderProvider implements Provider<ItemFinder> {
  private final Provider<Optional<ItemFinder>> brandedProvider;

  public ItemFinderProvider(Provider<Optional<ItemFinder>> brandedProvider) {
    this.brandedProvider = brandedProvider;
  }

  @Override
  public ItemFinder get() {
    return provideItemFinder(brandedProvider.get());
  }

  public static ItemFinder provideItemFinder(Optional<ItemFinder> branded) {
    // An absent Optional is handled inside requirePublicTransportApi. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BrandedTransportModule.Companion.requirePublicTransportApi(branded));
  }
}
