/*
 * Declares a single inject method that receives a HomeAsUpActivity_ instance.
 */
package de.elmenex.messeapp.core.activities;

public interface HomeAsUpActivityInjector {
  void inject(HomeAsUpActivity_ unsafeCasted);
}
