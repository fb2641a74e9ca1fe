/*
 * Supplies ApiModule's static content URL. With no dependencies, get() only forwards to the static
 * method, which rejects a null result.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StaticContentUrlProvider implements Provider<String> {
  public static String provideStaticContentUrl() {
    // Returns ApiModule's static content URL; takes no inputs.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.staticContentUrl());
  }

  @Override
  public String get() {
    return provideStaticContentUrl();
  }
}
