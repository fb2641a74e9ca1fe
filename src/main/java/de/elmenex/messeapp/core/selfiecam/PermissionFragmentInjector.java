/*
 * Injection contract whose inject method receives a CameraActivity to populate.
 */
package de.elmenex.messeapp.core.selfiecam;

public interface PermissionFragmentInjector {
    void inject(CameraActivity activity);
}
