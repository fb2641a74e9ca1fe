/*
 * Provider that returns a new TwitterPageItem from every get() call through the static
 * newInstance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class TwitterPageItemFactory implements Provider<TwitterPageItem> {
  @Override
  public TwitterPageItem get() {
    return newInstance();
  }

  public static TwitterPageItem newInstance() {
    return new TwitterPageItem();
  }
}
