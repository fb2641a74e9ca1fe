/*
 * Provides the ItemLoader from an optional branded instance alone, through
 * BrandedAppointmentModule.requireAppointmentItemProvider; this class has no fallback instance.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import app.globalsearch.ItemLoader;
import dagger.internal.Preconditions;

public final class ItemLoaderProvider implements Provider<ItemLoader> {
  private final Provider<Optional<ItemLoader>> brandedProvider;

  public ItemLoaderProvider(Provider<Optional<ItemLoader>> brandedProvider) {
    this.brandedProvider = brandedProvider;
  }

  @Override
  public ItemLoader get() {
    return provideItemLoader(brandedProvider.get());
  }

  public static ItemLoader provideItemLoader(Optional<ItemLoader> branded) {
    // Only the Optional is passed, so any handling of absence happens in that module. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(BrandedAppointmentModule.Companion.requireAppointmentItemProvider(branded));
  }
}
