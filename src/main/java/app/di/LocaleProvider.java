package app.di;

import java.util.Locale;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class LocaleProvider implements Provider<Locale> {
  /**
   * Static entry point; the Locale comes solely from ApiModule.getLocale.
   */
  public static Locale provideLocale() {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.getLocale());
  }
}
