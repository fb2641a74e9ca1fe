package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class StringProvider12 implements Provider<String> {
  private final Provider<String> baseUrl2Provider;

  private final Provider<Topic> topicProvider;

  public StringProvider12(Provider<String> baseUrl2Provider, Provider<Topic> topicProvider) {
    this.baseUrl2Provider = baseUrl2Provider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideString12(baseUrl2Provider.get(), topicProvider.get());
  }

  public static String provideString12(String baseUrl2, Topic topic) {
    // Returns ApiModule's favorites URL for baseUrl2 and topic.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.favoritesUrl(baseUrl2, topic));
  }
}
