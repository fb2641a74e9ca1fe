package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class StringProvider4 implements Provider<String> {
  private final Provider<Topic> topicProvider;

  private final Provider<String> baseUrlProvider;

  public StringProvider4(Provider<Topic> topicProvider, Provider<String> baseUrlProvider) {
    this.topicProvider = topicProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public String get() {
    return provideString4(topicProvider.get(), baseUrlProvider.get());
  }

  /**
   * Argument order is topic then baseUrl, reversed from the other topic URL providers.
   */
  public static String provideString4(Topic topic, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.topicUrl(topic, baseUrl));
  }
}
