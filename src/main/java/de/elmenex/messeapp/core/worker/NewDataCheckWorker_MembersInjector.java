/*
 * Sets the worker's updateManager field by direct assignment, so the field stays unset until
 * injectUpdateManager has been called with that worker.
 */
package de.elmenex.messeapp.core.worker;

import app.update.UpdateManager;

/**
 * Field setter for NewDataCheckWorker's injected update manager.
 */
public final class NewDataCheckWorker_MembersInjector {
  private NewDataCheckWorker_MembersInjector() {
  }

  public static void injectUpdateManager(NewDataCheckWorker instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
