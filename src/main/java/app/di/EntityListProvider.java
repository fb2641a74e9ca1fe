/*
 * Provides the EntityListBase from an optional branded instance only;
 * CustomEntitiesBrandingModule.provideRequired receives the Optional and no default.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import app.entitylist.EntityListBase;
import dagger.internal.Preconditions;

public final class EntityListProvider implements Provider<EntityListBase> {
  private final Provider<Optional<EntityListBase>> brandedProvider;

  public EntityListProvider(Provider<Optional<EntityListBase>> brandedProvider) {
    this.brandedProvider = brandedProvider;
  }

  @Override
  public EntityListBase get() {
    return provideEntityList(brandedProvider.get());
  }

  public static EntityListBase provideEntityList(Optional<EntityListBase> branded) {
    // The outcome for an absent Optional is decided inside provideRequired. A null return throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CustomEntitiesBrandingModule.Companion.provideRequired(branded));
  }
}
