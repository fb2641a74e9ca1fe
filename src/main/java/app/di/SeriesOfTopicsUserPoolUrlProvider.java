/*
 * Supplies the series-of-topics user-pool URL by passing a backend URL and a user-pool id, both
 * taken from providers on each get(), to ApiModule.INSTANCE.seriesOfTopicsUserPoolUrl.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SeriesOfTopicsUserPoolUrlProvider implements Provider<String> {
  private final Provider<String> backendUrlProvider;

  private final Provider<String> userPoolIdProvider;

  /**
   * Both dependencies are Provider<String>, so only the argument order tells them apart. Passing
   * them swapped still compiles but hands the id to ApiModule as the backend URL.
   */
  public SeriesOfTopicsUserPoolUrlProvider(Provider<String> backendUrlProvider, Provider<String> userPoolIdProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.userPoolIdProvider = userPoolIdProvider;
  }

  @Override
  public String get() {
    return provideSeriesOfTopicsUserPoolUrl(backendUrlProvider.get(), userPoolIdProvider.get());
  }

  /**
   * Returns ApiModule's series-of-topics user-pool URL from backendUrl and userPoolId.
   */
  public static String provideSeriesOfTopicsUserPoolUrl(String backendUrl, String userPoolId) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.seriesOfTopicsUserPoolUrl(backendUrl, userPoolId));
  }
}
