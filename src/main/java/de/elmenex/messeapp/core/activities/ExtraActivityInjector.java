/*
 * Declares a single inject method that receives a LoginActivity to populate.
 */
package de.elmenex.messeapp.core.activities;

public interface ExtraActivityInjector {
  void inject(LoginActivity unsafeCasted);
}
