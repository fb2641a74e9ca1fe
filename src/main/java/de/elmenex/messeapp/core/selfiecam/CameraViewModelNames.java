/*
 * Supplies the fully qualified CameraViewModel class name as a string.
 */
package de.elmenex.messeapp.core.selfiecam;

public final class CameraViewModelNames {
  public static String getViewModelClassName() {
    return "de.elmenex.messeapp.core.selfiecam.CameraViewModel";
  }
}
