package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.globalsearch.ItemLoader;
import app.injection.ClassNames;

public final class ItemLoaderProvider implements Provider<ItemLoader> {
  public static ItemLoader provideItemLoader(BrandedInstance<ItemLoader> branded) {
    // ItemLoader comes only from the branded instance through requireAppointmentItemProvider; no
    // default is passed.
    return ClassNames.checkProvidesResult(BrandedAppointmentModule.Companion.requireAppointmentItemProvider(branded));
  }
}
