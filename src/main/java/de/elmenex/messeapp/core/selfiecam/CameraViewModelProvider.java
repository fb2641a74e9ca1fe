/*
 * Provider that hands out the CameraViewModel class name from CameraViewModelNames as a key
 * string, with a null check.
 */
package de.elmenex.messeapp.core.selfiecam;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraViewModelProvider implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNull(CameraViewModelNames.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
