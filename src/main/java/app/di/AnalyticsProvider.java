/*
 * Provides a NewsSource from AppModule's native news channel and needs no inputs. get() delegates
 * to the static method, which throws NullPointerException if AppModule returns null.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import news.NewsSource;

public final class AnalyticsProvider implements Provider<NewsSource> {
  public static NewsSource provideAnalytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNativeNewsChannel());
  }

  @Override
  public NewsSource get() {
    return provideAnalytics();
  }
}
