/*
 * Supplies NewsListFragmentBuilder instances for dependency injection: get unwraps the outer
 * provider to obtain a fragment provider and passes it to create, which calls the builder
 * constructor, so each get yields a new builder.
 */
package app.news;

import javax.inject.Provider;

public final class NewsListFragmentBuilderFactory implements Provider {
  private final Provider<Provider<NewsListFragment>> newsListFragmentBuilderProviderProvider;

  public NewsListFragmentBuilderFactory(Provider<Provider<NewsListFragment>> newsListFragmentBuilderProviderProvider) {
    this.newsListFragmentBuilderProviderProvider = newsListFragmentBuilderProviderProvider;
  }

  @Override
  public NewsListFragmentBuilder get() {
    return create(newsListFragmentBuilderProviderProvider.get());
  }

  public static NewsListFragmentBuilder create(
      Provider<NewsListFragment> newsListFragmentBuilderProvider) {
    return new NewsListFragmentBuilder(newsListFragmentBuilderProvider);
  }
}
