/*
 * Supplies the series-of-topics user-topic URL. On each get() it reads the backend URL and the
 * Topic from their providers and lets ApiModule.INSTANCE.seriesOfTopicsUserTopicUrl combine them.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class SeriesOfTopicsUserTopicUrlProvider implements Provider<String> {
  private final Provider<String> backendUrlProvider;

  private final Provider<Topic> topicProvider;

  public SeriesOfTopicsUserTopicUrlProvider(Provider<String> backendUrlProvider, Provider<Topic> topicProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideSeriesOfTopicsUserTopicUrl(backendUrlProvider.get(), topicProvider.get());
  }

  /**
   * Returns ApiModule's seriesOfTopicsUserTopicUrl for the given backendUrl and topic.
   */
  public static String provideSeriesOfTopicsUserTopicUrl(String backendUrl, Topic topic) {
    // A null URL from ApiModule ends in a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.seriesOfTopicsUserTopicUrl(backendUrl, topic));
  }
}
