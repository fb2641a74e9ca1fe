package de.elmenex.messeapp.core.selfiecam;

import names.ClassNames;

import javax.inject.Provider;

/**
 * Supplies the view model key; the name is checked to be non-null before it is returned.
 */
public final class CameraViewModelProvider implements Provider {
  public static String getViewModelKey() {
    return ClassNames.checkNotNull(CameraViewModelNames.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
