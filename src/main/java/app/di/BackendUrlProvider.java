/*
 * Supplies the backend URL string from ApiModule; a null value throws NullPointerException through
 * checkNotNullFromProvides.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BackendUrlProvider implements Provider<String> {
  public static String provideBackendUrl() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.backendUrl());
  }

  @Override
  public String get() {
    return provideBackendUrl();
  }
}
