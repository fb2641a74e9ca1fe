package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class StringProvider7 implements Provider<String> {
  public static String provideString7(String baseUrl) {
    // Returns ApiModule's dynamic topic screen URL for the given baseUrl.
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.dynamicTopicScreenUrl(baseUrl));
  }
}
