/*
 * Single injection entry point that GeoFenceServiceBase.inject reaches through its component.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.presentation.service;

public interface GeoFenceServiceInjector {
  void inject(GeoFenceService service);
}
