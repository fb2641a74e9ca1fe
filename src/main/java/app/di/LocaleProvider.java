/*
 * Supplies the Locale reported by ApiModule.getLocale. get() delegates to the static method, which
 * throws NullPointerException on null.
 */
package app.di;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LocaleProvider implements Provider<Locale> {
  public static Locale provideLocale() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getLocale());
  }

  @Override
  public Locale get() {
    return provideLocale();
  }
}
