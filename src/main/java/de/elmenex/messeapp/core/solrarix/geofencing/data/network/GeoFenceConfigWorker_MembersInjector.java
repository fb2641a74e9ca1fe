/*
 * Holds one static setter that stores the templates updater in the worker's
 * updateNotificationTemplates field. The class itself cannot be instantiated.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.data.network;

import notification.UpdateNotificationTemplates;

public final class GeoFenceConfigWorker_MembersInjector {
  private GeoFenceConfigWorker_MembersInjector() {
  }

  public static void injectUpdateNotificationTemplates(GeoFenceConfigWorker instance,
      UpdateNotificationTemplates updateNotificationTemplates) {
    instance.updateNotificationTemplates = updateNotificationTemplates;
  }
}
