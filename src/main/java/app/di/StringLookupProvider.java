package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class StringLookupProvider implements Provider<String> {
  private final Provider<String> baseUrl2Provider;

  private final Provider<Topic> topicProvider;

  public StringLookupProvider(Provider<String> baseUrl2Provider, Provider<Topic> topicProvider) {
    this.baseUrl2Provider = baseUrl2Provider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideStringLookup(baseUrl2Provider.get(), topicProvider.get());
  }

  /**
   * Returns ApiModule's QR code URL for the given baseUrl2 and topic.
   */
  public static String provideStringLookup(String baseUrl2, Topic topic) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.qrCodeUrl(baseUrl2, topic));
  }
}
