/*
 * javax.inject provider of the topic-scoped app-device URL. get() reads the backend URL and the
 * Topic from their providers on every call and hands them to the static method, which callers can
 * also use directly.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class AppDeviceTopicUrlProvider implements Provider<String> {
  private final Provider<String> backendUrlProvider;

  private final Provider<Topic> topicProvider;

  public AppDeviceTopicUrlProvider(Provider<String> backendUrlProvider, Provider<Topic> topicProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideAppDeviceTopicUrl(backendUrlProvider.get(), topicProvider.get());
  }

  /**
   * Returns ApiModule's app-device URL built from backendUrl and topic.
   */
  public static String provideAppDeviceTopicUrl(String backendUrl, Topic topic) {
    // Throws NullPointerException if ApiModule yields null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.appDeviceTopicUrl(backendUrl, topic));
  }
}
