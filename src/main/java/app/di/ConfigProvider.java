package app.di;

import javax.inject.Provider;

import app.http2.HttpClient;
import app.injection.ClassNames;
import app.network.ProgressInterceptor;

public final class ConfigProvider implements Provider<HttpClient> {
  /**
   * Builds an HttpClient through ApiModule.createClient with only the progress interceptor
   * supplied.
   */
  public static HttpClient provideConfig(ProgressInterceptor progressInterceptor) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.createClient(progressInterceptor));
  }
}
