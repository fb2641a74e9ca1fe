/*
 * Supplies the topic URL. get() reads the Topic and the base URL from their providers on every
 * call and passes them, topic first, to ApiModule.INSTANCE.topicUrl through the static method.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class TopicUrlProvider implements Provider<String> {
  private final Provider<Topic> topicProvider;

  private final Provider<String> baseUrlProvider;

  public TopicUrlProvider(Provider<Topic> topicProvider, Provider<String> baseUrlProvider) {
    this.topicProvider = topicProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public String get() {
    return provideTopicUrl(topicProvider.get(), baseUrlProvider.get());
  }

  /**
   * Argument order is topic then baseUrl, reversed from the other topic URL providers.
   */
  public static String provideTopicUrl(Topic topic, String baseUrl) {
    // A null result from ApiModule raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.topicUrl(topic, baseUrl));
  }
}
