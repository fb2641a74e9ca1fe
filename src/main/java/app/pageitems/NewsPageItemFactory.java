/*
 * Provider that returns a new, unconfigured NewsPageItem on each get() call through newInstance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class NewsPageItemFactory implements Provider<NewsPageItem> {
  @Override
  public NewsPageItem get() {
    return newInstance();
  }

  public static NewsPageItem newInstance() {
    return new NewsPageItem();
  }
}
