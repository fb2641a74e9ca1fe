/*
 * Provider that builds a new ShortcutPublisher on every get call through the package-private
 * constructor, with nothing injected.
 */
package app.shortcuts;

import javax.inject.Provider;

public final class ShortcutPublisherFactory implements Provider<ShortcutPublisher> {
  @Override
  public ShortcutPublisher get() {
    return newInstance();
  }

  public static ShortcutPublisher newInstance() {
    return new ShortcutPublisher();
  }
}
