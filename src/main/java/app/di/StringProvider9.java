package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StringProvider9 implements Provider<String> {
  public static String provideString9() {
    // Returns ApiModule's backend URL; no inputs are needed.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.backendUrl());
  }

  @Override
  public String get() {
    return provideString9();
  }
}
