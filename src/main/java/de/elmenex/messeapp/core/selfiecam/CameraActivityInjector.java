/*
 * Injection contract whose inject method receives a CameraActivity_ to populate.
 */
package de.elmenex.messeapp.core.selfiecam;

public interface CameraActivityInjector {
  void inject(CameraActivity_ activity);
}
