package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import de.elmenex.messeapp.core.AppSettings;

public final class CoreProvider implements Provider<AppSettings> {
  public static AppSettings provideCore(BrandedInstance<AppSettings> branded) {
    // No default is passed; requireAppSettings gets only the branded instance to resolve
    // AppSettings.
    return ClassNames.checkProvidesResult(BrandedAppSettingsModule.Companion.requireAppSettings(branded));
  }
}
