/*
 * Produces the NotificationTemplateToGeofenceIdsMapper from an optional branded mapper and a
 * default, using BrandedSelectorModule.provideBrandedSelector. FeatureProvider uses the same
 * module for a different mapper type.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import data.mapper.NotificationTemplateToGeofenceIdsMapper;

public final class SessionItemProvider implements Provider<NotificationTemplateToGeofenceIdsMapper> {
  private final Provider<Optional<NotificationTemplateToGeofenceIdsMapper>> brandedProvider;

  private final Provider<NotificationTemplateToGeofenceIdsMapper> defaultValueProvider;

  public SessionItemProvider(Provider<Optional<NotificationTemplateToGeofenceIdsMapper>> brandedProvider, Provider<NotificationTemplateToGeofenceIdsMapper> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public NotificationTemplateToGeofenceIdsMapper get() {
    // The branded Optional and the default are both resolved on every call, in that order, so the
    // default mapper is built even when a branded one is present. A null result from the module
    // throws NullPointerException.
    return provideSessionItem(brandedProvider.get(), defaultValueProvider.get());
  }

  /**
   * Both the branded instance and defaultValue go to BrandedSelectorModule, which determines the
   * NotificationTemplateToGeofenceIdsMapper returned.
   */
  public static NotificationTemplateToGeofenceIdsMapper provideSessionItem(Optional<NotificationTemplateToGeofenceIdsMapper> branded, NotificationTemplateToGeofenceIdsMapper defaultValue) {
    return Preconditions.checkNotNullFromProvides(BrandedSelectorModule.Companion.provideBrandedSelector(branded, defaultValue));
  }
}
