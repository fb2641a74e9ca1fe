package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class TopicKeyFactory implements Provider<String> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Topic> topicProvider;

  public TopicKeyFactory(Provider<String> baseUrlProvider, Provider<Topic> topicProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provide(baseUrlProvider.get(), topicProvider.get());
  }

  public static String provide(String baseUrl, Topic topic) {
    // ApiModule's ticket URL for the topic.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.ticketTopicUrl(baseUrl, topic));
  }
}
