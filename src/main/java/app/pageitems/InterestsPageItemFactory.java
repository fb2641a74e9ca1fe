/*
 * Provider that creates a new InterestsPageItem, with its launch settings already applied, on each
 * get() call.
 */
package app.pageitems;

import javax.inject.Provider;

public final class InterestsPageItemFactory implements Provider<InterestsPageItem> {
  @Override
  public InterestsPageItem get() {
    return newInstance();
  }

  public static InterestsPageItem newInstance() {
    return new InterestsPageItem();
  }
}
