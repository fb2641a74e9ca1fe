package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class StringConcatProvider implements Provider<String> {
  /**
   * Returns ApiModule's series-of-topics user-pool URL from userPoolId and feUserUrl.
   */
  public static String provideStringConcat(String userPoolId, String feUserUrl) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.seriesOfTopicsUserPoolUrl(userPoolId, feUserUrl));
  }
}
