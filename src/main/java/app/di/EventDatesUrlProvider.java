/*
 * javax.inject provider of the event dates URL. get() reads the backend URL and the Topic from
 * their providers on every call and passes both to the static method around
 * ApiModule.eventDatesUrl.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class EventDatesUrlProvider implements Provider<String> {
  private final Provider<String> backendUrlProvider;

  private final Provider<Topic> topicProvider;

  public EventDatesUrlProvider(Provider<String> backendUrlProvider, Provider<Topic> topicProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideEventDatesUrl(backendUrlProvider.get(), topicProvider.get());
  }

  /**
   * Throws NullPointerException when ApiModule returns null.
   */
  public static String provideEventDatesUrl(String backendUrl, Topic topic) {
    // Returns ApiModule's event dates URL for backendUrl and topic.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.eventDatesUrl(backendUrl, topic));
  }
}
