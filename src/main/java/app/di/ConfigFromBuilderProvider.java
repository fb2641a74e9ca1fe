package app.di;

import javax.inject.Provider;

import app.http2.HttpClient;
import app.injection.ClassNames;

public final class ConfigFromBuilderProvider implements Provider<HttpClient> {
  /**
   * Turns the builder into an HttpClient via ApiModule.buildClient.
   */
  public static HttpClient provideConfigFromBuilder(HttpClient.HttpClientBuilder builder) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.buildClient(builder));
  }
}
