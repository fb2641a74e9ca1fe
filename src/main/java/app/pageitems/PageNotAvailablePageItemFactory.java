/*
 * Provider that creates a new PageNotAvailablePageItem on every get() call by delegating to
 * newInstance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class PageNotAvailablePageItemFactory implements Provider<PageNotAvailablePageItem> {
  @Override
  public PageNotAvailablePageItem get() {
    return newInstance();
  }

  public static PageNotAvailablePageItem newInstance() {
    return new PageNotAvailablePageItem();
  }
}
