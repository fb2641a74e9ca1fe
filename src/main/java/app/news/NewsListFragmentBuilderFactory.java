package app.news;

import javax.inject.Provider;

/**
 * Builds the news list builder from a fragment provider.
 */
public final class NewsListFragmentBuilderFactory implements Provider {
  public static NewsListFragmentBuilder create(
      Provider<NewsListFragment> newsListFragmentBuilderProvider) {
    return new NewsListFragmentBuilder(newsListFragmentBuilderProvider);
  }
}
