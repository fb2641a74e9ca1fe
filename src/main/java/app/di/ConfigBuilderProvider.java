package app.di;

import javax.inject.Provider;

import app.context.ContextProvider;
import app.http2.HttpClient;
import app.injection.ClassNames;
import app.network.GetCacheInterceptor;
import app.network.ProgressInterceptor;
import network.interceptor.ClientBrandingInterceptor;
import network.interceptor.ConnectionTokenInterceptor;

public final class ConfigBuilderProvider implements Provider<HttpClient.HttpClientBuilder> {
  /**
   * The context provider and all four interceptors go into one builder; ConfigFromBuilderProvider,
   * RetrofitBuilderProvider, XmlWebserviceProvider and WebserviceProvider take an
   * HttpClientBuilder as input.
   */
  public static HttpClient.HttpClientBuilder provideConfigBuilder(ContextProvider contextProvider, GetCacheInterceptor getCacheInterceptor, ProgressInterceptor progressInterceptor, ConnectionTokenInterceptor connectionTokenInterceptor, ClientBrandingInterceptor clientBrandingInterceptor) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.createClientBuilder(contextProvider, getCacheInterceptor, progressInterceptor, connectionTokenInterceptor, clientBrandingInterceptor));
  }
}
