package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import app.shortcuts.ShortcutSource;

public final class ShortcutSourceProvider implements Provider<ShortcutSource> {
  /**
   * ShortcutSourceBrandingModule.provideBranded receives branded and defaultValue and determines
   * the ShortcutSource returned.
   */
  public static ShortcutSource provideShortcutSource(BrandedInstance<ShortcutSource> branded, ShortcutSource defaultValue) {
    return ClassNames.checkProvidesResult(ShortcutSourceBrandingModule.Companion.provideBranded(branded, defaultValue));
  }
}
