package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class TranslatedStringProvider implements Provider<String> {
  private final Provider<String> baseUrl2Provider;

  private final Provider<Topic> topicProvider;

  public TranslatedStringProvider(Provider<String> baseUrl2Provider, Provider<Topic> topicProvider) {
    this.baseUrl2Provider = baseUrl2Provider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideTranslatedString(baseUrl2Provider.get(), topicProvider.get());
  }

  /**
   * Returns ApiModule's seriesOfTopicsUserTopicUrl for the given baseUrl2 and topic.
   */
  public static String provideTranslatedString(String baseUrl2, Topic topic) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.seriesOfTopicsUserTopicUrl(baseUrl2, topic));
  }
}
