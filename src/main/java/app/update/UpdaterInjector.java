/*
 * Static helpers that set three UpdateManager fields after construction: Supplier fields for the
 * ZalteLorDataManager and the GeoFenceEnabledChecker, and a direct NotificationTemplateScheduler.
 * They write the fields directly, so they must run before UpdateManager reads them, and each call
 * overwrites any earlier value.
 */
package app.update;

import app.supply.Supplier;

import solrarix.googlemaps.ZalteLorDataManager;

import notification.NotificationTemplateScheduler;

import permission.GeoFenceEnabledChecker;

public final class UpdaterInjector {
  public static void injectZalteLorDataManagerProvider(UpdateManager instance,
      Supplier<ZalteLorDataManager> zalteLorDataManagerProvider) {
    instance.zalteLorDataManagerProvider = zalteLorDataManagerProvider;
  }

  public static void injectGeoFenceEnabledCheckerProvider(UpdateManager instance,
      Supplier<GeoFenceEnabledChecker> geoFenceEnabledCheckerProvider) {
    instance.geoFenceEnabledCheckerProvider = geoFenceEnabledCheckerProvider;
  }

  public static void injectNotificationTemplateScheduler(UpdateManager instance, NotificationTemplateScheduler notificationTemplateScheduler) {
    instance.notificationTemplateScheduler = notificationTemplateScheduler;
  }
}
