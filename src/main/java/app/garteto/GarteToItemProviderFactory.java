/*
 * Supplies GarteToItemProvider instances for injection: get resolves the TopicListFragment
 * provider from the outer provider, then constructs through newInstance, so every get call yields
 * a new builder.
 */
package app.garteto;

import javax.inject.Provider;

public final class GarteToItemProviderFactory implements Provider {
  private final Provider<Provider<TopicListFragment>> topicListFragmentProviderProvider;

  public GarteToItemProviderFactory(Provider<Provider<TopicListFragment>> topicListFragmentProviderProvider) {
    this.topicListFragmentProviderProvider = topicListFragmentProviderProvider;
  }

  @Override
  public GarteToItemProvider get() {
    return newInstance(topicListFragmentProviderProvider.get());
  }

  /**
   * Static path that builds directly from a ready fragment provider.
   */
  public static GarteToItemProvider newInstance(Provider<TopicListFragment> topicListFragmentProvider) {
    return new GarteToItemProvider(topicListFragmentProvider);
  }
}
