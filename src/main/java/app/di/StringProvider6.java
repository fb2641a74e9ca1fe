package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.AppSettings;

public final class StringProvider6 implements Provider<String> {
  public static String provideString6(AppSettings config) {
    // Returns a String value AppModule derives from the given AppSettings.
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideAppSettingsValue(config));
  }
}
