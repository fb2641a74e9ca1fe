/*
 * Writes a ServiceInitializer.Factory into the serviceInitializerFactory field of the given
 * FcmListenerService, storing whatever value is passed.
 */
package de.elmenex.messeapp.core.gcm;

import initialization.ServiceInitializer;

// Assigns the injected field of FcmListenerService.
public final class FcmListenerServiceHelper {
  public static void injectServiceInitializerFactory(FcmListenerService instance, ServiceInitializer.Factory t) {
    instance.serviceInitializerFactory = t;
  }
}
