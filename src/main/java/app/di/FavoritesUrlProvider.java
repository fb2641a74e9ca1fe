/*
 * javax.inject provider of the favorites URL. get() reads the backend URL and the Topic from their
 * providers on every call and passes both to the static method around ApiModule.favoritesUrl.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class FavoritesUrlProvider implements Provider<String> {
  private final Provider<String> backendUrlProvider;

  private final Provider<Topic> topicProvider;

  public FavoritesUrlProvider(Provider<String> backendUrlProvider, Provider<Topic> topicProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideFavoritesUrl(backendUrlProvider.get(), topicProvider.get());
  }

  /**
   * Throws NullPointerException when ApiModule returns null.
   */
  public static String provideFavoritesUrl(String backendUrl, Topic topic) {
    // Returns ApiModule's favorites URL for backendUrl and topic.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.favoritesUrl(backendUrl, topic));
  }
}
