package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import data.mapper.Selector2;

public final class SessionItemProvider implements Provider<Selector2> {
  /**
   * Both the branded instance and defaultValue go to BrandedSelectorModule, which determines the
   * Selector2 returned.
   */
  public static Selector2 provideSessionItem(BrandedInstance<Selector2> branded, Selector2 defaultValue) {
    return ClassNames.checkProvidesResult(BrandedSelectorModule.INSTANCE.provideBrandedSelector(branded, defaultValue));
  }
}
