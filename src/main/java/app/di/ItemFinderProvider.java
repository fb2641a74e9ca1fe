package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import app.lookup.ItemFinder;

public final class ItemFinderProvider implements Provider<ItemFinder> {
  public static ItemFinder provideItemFinder(BrandedInstance<ItemFinder> branded) {
    // ItemFinder is resolved from the branded instance alone via requirePublicTransportApi, with
    // no default.
    return ClassNames.checkProvidesResult(BrandedTransportModule.Companion.requirePublicTransportApi(branded));
  }
}
