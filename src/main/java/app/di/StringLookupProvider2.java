package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.Topic;

public final class StringLookupProvider2 implements Provider<String> {
  private final Provider<String> feUserUrlProvider;

  private final Provider<Topic> topicProvider;

  public StringLookupProvider2(Provider<String> feUserUrlProvider, Provider<Topic> topicProvider) {
    this.feUserUrlProvider = feUserUrlProvider;
    this.topicProvider = topicProvider;
  }

  @Override
  public String get() {
    return provideStringLookup2(feUserUrlProvider.get(), topicProvider.get());
  }

  /**
   * Returns ApiModule's app-device URL built from feUserUrl and topic.
   */
  public static String provideStringLookup2(String feUserUrl, Topic topic) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.appDeviceTopicUrl(feUserUrl, topic));
  }
}
