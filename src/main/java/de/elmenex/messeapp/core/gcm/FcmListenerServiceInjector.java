/*
 * Single injection entry point; FcmListenerServiceBase.inject casts its component to this type.
 */
package de.elmenex.messeapp.core.gcm;

public interface FcmListenerServiceInjector {
  void inject(FcmListenerService service);
}
