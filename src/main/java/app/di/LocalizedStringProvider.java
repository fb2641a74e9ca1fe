package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class LocalizedStringProvider implements Provider<String> {
  private final Provider<String> siteIdProvider;

  private final Provider<Topic> topicProvider;

  public LocalizedStringProvider(Provider<String> siteIdProvider, Provider<Topic> topicProvider) {
    this.siteIdProvider = siteIdProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideLocalizedString(siteIdProvider.get(), topicProvider.get());
  }

  /**
   * Returns ApiModule's meeting URL built from siteId and topic.
   */
  public static String provideLocalizedString(String siteId, Topic topic) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.meetingUrl(siteId, topic));
  }
}
