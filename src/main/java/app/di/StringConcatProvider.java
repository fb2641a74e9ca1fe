package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StringConcatProvider implements Provider<String> {
  private final Provider<String> userPoolIdProvider;

  private final Provider<String> feUserUrlProvider;

  public StringConcatProvider(Provider<String> userPoolIdProvider, Provider<String> feUserUrlProvider) {
    this.userPoolIdProvider = userPoolIdProvider;
    this.feUserUrlProvider = feUserUrlProvider;
  }

  @Override
  public String get() {
    return provideStringConcat(userPoolIdProvider.get(), feUserUrlProvider.get());
  }

  /**
   * Returns ApiModule's series-of-topics user-pool URL from userPoolId and feUserUrl.
   */
  public static String provideStringConcat(String userPoolId, String feUserUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.seriesOfTopicsUserPoolUrl(userPoolId, feUserUrl));
  }
}
