/*
 * Supplies a new BadgePageItem on every get() call by handing off to the static create method.
 */
package app.channels;

import javax.inject.Provider;

public final class BadgePageItemFactory implements Provider {
  public static BadgePageItem create() {
    return new BadgePageItem();
  }

  @Override
  public BadgePageItem get() {
    return create();
  }
}
