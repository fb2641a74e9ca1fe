/*
 * javax.inject provider of the user question URL. get() reads the backend URL and the Topic from
 * their providers on every call and hands both to the static method, which callers may also use
 * directly.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class FeUserQuestionUrlProvider implements Provider<String> {
  private final Provider<String> backendUrlProvider;

  private final Provider<Topic> topicProvider;

  public FeUserQuestionUrlProvider(Provider<String> backendUrlProvider, Provider<Topic> topicProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideFeUserQuestionUrl(backendUrlProvider.get(), topicProvider.get());
  }

  /**
   * Returns ApiModule.feUserQuestionUrl for the given backendUrl and topic.
   */
  public static String provideFeUserQuestionUrl(String backendUrl, Topic topic) {
    // Throws NullPointerException if ApiModule gives null instead of a URL.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.feUserQuestionUrl(backendUrl, topic));
  }
}
