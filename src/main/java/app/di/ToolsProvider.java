package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import de.elmenex.messeapp.core.tools.ActionBuilder;

public final class ToolsProvider implements Provider<ActionBuilder> {
  /**
   * BrandedToolsModule.provideBranded alone decides how the branded ActionBuilder and defaultValue
   * yield the result.
   */
  public static ActionBuilder provideTools(BrandedInstance<ActionBuilder> branded, ActionBuilder defaultValue) {
    return ClassNames.checkProvidesResult(BrandedToolsModule.INSTANCE.provideBranded(branded, defaultValue));
  }
}
