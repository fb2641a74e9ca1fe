package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class StringProvider9 implements Provider<String> {
  public static String provideString9() {
    // Returns ApiModule's backend URL; no inputs are needed.
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.backendUrl());
  }
}
