/*
 * Provider that creates a new NewsPageItemBuilderProvider on every get() call, each holding the
 * NewsPageItem provider passed to this factory. newInstance does the same statically.
 */
package app.pageitems;

import javax.inject.Provider;

public final class NewsPageItemBuilderProviderFactory implements Provider<NewsPageItemBuilderProvider> {
  private final Provider<NewsPageItem> newsPageProvider;

  public NewsPageItemBuilderProviderFactory(Provider<NewsPageItem> newsPageProvider) {
    this.newsPageProvider = newsPageProvider;
  }

  @Override
  public NewsPageItemBuilderProvider get() {
    return newInstance(newsPageProvider);
  }

  public static NewsPageItemBuilderProvider newInstance(Provider<NewsPageItem> newsPageProvider) {
    return new NewsPageItemBuilderProvider(newsPageProvider);
  }
}
