package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import news.NewsSource;

public final class AnalyticsProvider implements Provider<NewsSource> {
  /**
   * Despite the class name, this provides AppModule's native NewsSource channel.
   */
  public static NewsSource provideAnalytics() {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideNativeNewsChannel());
  }
}
