package app.garteto;

import javax.inject.Provider;

public final class GarteToItemProviderFactory implements Provider {

  /**
   * Creates a new provider on every call and passes the given fragment provider straight to its
   * constructor.
   */
  public static GarteToItemProvider newInstance(Provider<TopicListFragment> topicListFragmentProvider) {
    return new GarteToItemProvider(topicListFragmentProvider);
  }
}
