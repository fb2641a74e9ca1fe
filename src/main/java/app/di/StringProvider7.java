package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StringProvider7 implements Provider<String> {
  private final Provider<String> baseUrlProvider;

  public StringProvider7(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public String get() {
    return provideString7(baseUrlProvider.get());
  }

  public static String provideString7(String baseUrl) {
    // Returns ApiModule's dynamic topic screen URL for the given baseUrl.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.dynamicTopicScreenUrl(baseUrl));
  }
}
