/*
 * Declares a single inject method that receives a NavHostWithoutToolbarActivity instance.
 */
package de.elmenex.messeapp.core.activities;

public interface NavHostWithoutToolbarActivityInjector {
  void inject(NavHostWithoutToolbarActivity unsafeCasted);
}
