package app.update;

import app.supply.Supplier;

import solrarix.googlemaps.ZalteLorDataManager;

import notification.NotificationTemplateScheduler;

import permission.GeoFenceEnabledChecker;

/**
 * Sets UpdateManager fields after construction, and must run before those fields are used.
 */
public final class UpdaterInjector {
  public static void injectTaskProvider(UpdateManager instance,
      Supplier<ZalteLorDataManager> taskProvider) {
    // The parameter names do not match the fields they are assigned to; each call writes the field
    // named on its left-hand side.
    instance.settingsProvider = taskProvider;
  }

  public static void injectListenerProvider(UpdateManager instance,
      Supplier<GeoFenceEnabledChecker> listenerProvider) {
    instance.syncProvider = listenerProvider;
  }

  public static void injectClock(UpdateManager instance, NotificationTemplateScheduler clock) {
    instance.component = clock;
  }
}
