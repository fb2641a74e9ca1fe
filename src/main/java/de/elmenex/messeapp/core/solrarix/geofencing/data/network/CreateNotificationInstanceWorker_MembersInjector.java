/*
 * A static setter writes the registrar straight into the worker's createNotificationInstance
 * field, without going through a constructor. The field stays unset until this setter has run.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.data.network;

import notification2.NotificationTopicRegistrar;

/**
 * Field setter for CreateNotificationInstanceWorker's injected topic registrar.
 */
public final class CreateNotificationInstanceWorker_MembersInjector {
  private CreateNotificationInstanceWorker_MembersInjector() {
  }

  public static void injectCreateNotificationInstance(CreateNotificationInstanceWorker instance,
      NotificationTopicRegistrar createNotificationInstance) {
    instance.createNotificationInstance = createNotificationInstance;
  }
}
