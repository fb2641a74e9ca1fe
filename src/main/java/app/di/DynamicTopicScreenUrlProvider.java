/*
 * javax.inject provider of the dynamic topic screen URL. get() reads the base URL from its
 * provider and passes it through the static method to ApiModule.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicTopicScreenUrlProvider implements Provider<String> {
  private final Provider<String> baseUrlProvider;

  public DynamicTopicScreenUrlProvider(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public String get() {
    return provideDynamicTopicScreenUrl(baseUrlProvider.get());
  }

  /**
   * A null URL from ApiModule throws NullPointerException.
   */
  public static String provideDynamicTopicScreenUrl(String baseUrl) {
    // Returns ApiModule's dynamic topic screen URL for the given baseUrl.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.dynamicTopicScreenUrl(baseUrl));
  }
}
