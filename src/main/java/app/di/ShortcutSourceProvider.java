/*
 * Chooses the ShortcutSource by handing an optional branded source and a default to
 * ShortcutSourceBrandingModule.provideBranded, and throws NullPointerException on a null result.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import app.shortcuts.ShortcutSource;

public final class ShortcutSourceProvider implements Provider<ShortcutSource> {
  private final Provider<Optional<ShortcutSource>> brandedProvider;

  private final Provider<ShortcutSource> defaultValueProvider;

  public ShortcutSourceProvider(Provider<Optional<ShortcutSource>> brandedProvider, Provider<ShortcutSource> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public ShortcutSource get() {
    // Arguments are evaluated branded first, then default. The default is resolved on every call
    // whether or not the Optional is present.
    return provideShortcutSource(brandedProvider.get(), defaultValueProvider.get());
  }

  public static ShortcutSource provideShortcutSource(Optional<ShortcutSource> branded, ShortcutSource defaultValue) {
    return Preconditions.checkNotNullFromProvides(ShortcutSourceBrandingModule.Companion.provideBranded(branded, defaultValue));
  }
}
