/*
 * Provider that returns a new ActivityPageItem on each get() call through the static newInstance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class ActivityPageItemFactory implements Provider<ActivityPageItem> {
  @Override
  public ActivityPageItem get() {
    return newInstance();
  }

  public static ActivityPageItem newInstance() {
    return new ActivityPageItem();
  }
}
