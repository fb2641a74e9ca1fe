package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.AppSettings;

public final class StringProvider8 implements Provider<String> {
  private final Provider<String> topicIdUrlProvider;

  private final Provider<AppSettings> configProvider;

  public StringProvider8(Provider<String> topicIdUrlProvider, Provider<AppSettings> configProvider) {
    this.topicIdUrlProvider = topicIdUrlProvider;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return provideString8(topicIdUrlProvider.get(), configProvider.get());
  }

  public static String provideString8(String topicIdUrl, AppSettings config) {
    // Returns ApiModule's series-of-topics URL from topicIdUrl and the settings.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.seriesOfTopicsUrl(topicIdUrl, config));
  }
}
