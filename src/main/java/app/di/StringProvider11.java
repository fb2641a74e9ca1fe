package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class StringProvider11 implements Provider<String> {
  private final Provider<String> baseUrl2Provider;

  private final Provider<Topic> topicProvider;

  public StringProvider11(Provider<String> baseUrl2Provider, Provider<Topic> topicProvider) {
    this.baseUrl2Provider = baseUrl2Provider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideString11(baseUrl2Provider.get(), topicProvider.get());
  }

  public static String provideString11(String baseUrl2, Topic topic) {
    // Returns ApiModule's event dates URL for baseUrl2 and topic.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.eventDatesUrl(baseUrl2, topic));
  }
}
