package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StringProvider5 implements Provider<String> {
  public static String provideString5() {
    // Returns ApiModule's static content URL; takes no inputs.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.staticContentUrl());
  }

  @Override
  public String get() {
    return provideString5();
  }
}
