/*
 * Supplies the ticket URL for a topic. On each get() it hands the backend URL and the Topic, read
 * from their providers, to ApiModule.INSTANCE.ticketTopicUrl.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class TicketTopicUrlProvider implements Provider<String> {
  private final Provider<String> backendUrlProvider;

  private final Provider<Topic> topicProvider;

  public TicketTopicUrlProvider(Provider<String> backendUrlProvider, Provider<Topic> topicProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideTicketTopicUrl(backendUrlProvider.get(), topicProvider.get());
  }

  public static String provideTicketTopicUrl(String backendUrl, Topic topic) {
    // ApiModule's ticket URL for the topic.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.ticketTopicUrl(backendUrl, topic));
  }
}
