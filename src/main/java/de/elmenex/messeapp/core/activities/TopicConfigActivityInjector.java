/*
 * Declares a single inject method that receives a TopicConfigActivity_ instance.
 */
package de.elmenex.messeapp.core.activities;

public interface TopicConfigActivityInjector {
  void inject(TopicConfigActivity_ unsafeCasted);
}
