package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.entitylist.EntityListBase;
import app.injection.ClassNames;

public final class EntityListProvider implements Provider<EntityListBase> {
  /**
   * EntityListBase is resolved from the branded instance alone through provideRequired; no default
   * is passed.
   */
  public static EntityListBase provideEntityList(BrandedInstance<EntityListBase> branded) {
    return ClassNames.checkProvidesResult(CustomEntitiesBrandingModule.Companion.provideRequired(branded));
  }
}
