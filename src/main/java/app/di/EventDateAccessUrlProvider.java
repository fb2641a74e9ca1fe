/*
 * javax.inject provider of the event date access URL. get() reads the backend URL and the Topic
 * from their providers on every call and hands both to the static method, which wraps
 * ApiModule.eventDateAccessUrl.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class EventDateAccessUrlProvider implements Provider<String> {
  private final Provider<String> backendUrlProvider;

  private final Provider<Topic> topicProvider;

  public EventDateAccessUrlProvider(Provider<String> backendUrlProvider, Provider<Topic> topicProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideEventDateAccessUrl(backendUrlProvider.get(), topicProvider.get());
  }

  /**
   * Throws NullPointerException when ApiModule returns null.
   */
  public static String provideEventDateAccessUrl(String backendUrl, Topic topic) {
    // Returns ApiModule's event date access URL for backendUrl and topic.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.eventDateAccessUrl(backendUrl, topic));
  }
}
