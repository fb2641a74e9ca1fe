/*
 * Supplies the meeting URL. get() reads the backend URL and the Topic from their providers and
 * hands both to the static provideMeetingUrl, which delegates to ApiModule.INSTANCE.meetingUrl.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class MeetingUrlProvider implements Provider<String> {
  private final Provider<String> backendUrlProvider;

  private final Provider<Topic> topicProvider;

  public MeetingUrlProvider(Provider<String> backendUrlProvider, Provider<Topic> topicProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideMeetingUrl(backendUrlProvider.get(), topicProvider.get());
  }

  /**
   * Returns ApiModule's meeting URL built from backendUrl and topic.
   */
  public static String provideMeetingUrl(String backendUrl, Topic topic) {
    // If ApiModule returns null, this throws a NullPointerException instead of handing null to
    // consumers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.meetingUrl(backendUrl, topic));
  }
}
