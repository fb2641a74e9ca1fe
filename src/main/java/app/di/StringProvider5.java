package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class StringProvider5 implements Provider<String> {
  public static String provideString5() {
    // Returns ApiModule's static content URL; takes no inputs.
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.staticContentUrl());
  }
}
