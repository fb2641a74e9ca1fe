/*
 * Assembles an OkHttpClient.Builder from the app's context provider and four interceptors (cache,
 * progress, connection token and client branding) by delegating to ApiModule.createClientBuilder.
 * get() pulls each dependency from its own provider at call time, in constructor order, and then
 * passes them to the static method. The static method can also be called directly with ready
 * instances. The result is still a builder and not a client. A null builder from ApiModule throws
 * NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import app.context.ContextProvider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import app.network.GetCacheInterceptor;
import app.network.ProgressInterceptor;
import network.interceptor.ClientBrandingInterceptor;
import network.interceptor.ConnectionTokenInterceptor;

public final class ConfigBuilderProvider implements Provider<OkHttpClient.Builder> {
  /**
   * Each field holds a Provider rather than an instance, so dependencies are resolved only when
   * get() runs and not at construction.
   */
  private final Provider<ContextProvider> contextProviderProvider;

  private final Provider<GetCacheInterceptor> getCacheInterceptorProvider;

  private final Provider<ProgressInterceptor> progressInterceptorProvider;

  private final Provider<ConnectionTokenInterceptor> connectionTokenInterceptorProvider;

  private final Provider<ClientBrandingInterceptor> clientBrandingInterceptorProvider;

  public ConfigBuilderProvider(Provider<ContextProvider> contextProviderProvider, Provider<GetCacheInterceptor> getCacheInterceptorProvider, Provider<ProgressInterceptor> progressInterceptorProvider, Provider<ConnectionTokenInterceptor> connectionTokenInterceptorProvider, Provider<ClientBrandingInterceptor> clientBrandingInterceptorProvider) {
    this.contextProviderProvider = contextProviderProvider;
    this.getCacheInterceptorProvider = getCacheInterceptorProvider;
    this.progressInterceptorProvider = progressInterceptorProvider;
    this.connectionTokenInterceptorProvider = connectionTokenInterceptorProvider;
    this.clientBrandingInterceptorProvider = clientBrandingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call resolves all five dependencies anew from their providers before building, so
    // nothing is cached in this class.
    return provideConfigBuilder(contextProviderProvider.get(), getCacheInterceptorProvider.get(), progressInterceptorProvider.get(), connectionTokenInterceptorProvider.get(), clientBrandingInterceptorProvider.get());
  }

  /**
   * The context provider and all four interceptors go into one builder; ConfigFromBuilderProvider,
   * RetrofitBuilderProvider, XmlWebserviceProvider and WebserviceProvider take an
   * OkHttpClient.Builder as input.
   */
  public static OkHttpClient.Builder provideConfigBuilder(ContextProvider contextProvider, GetCacheInterceptor getCacheInterceptor, ProgressInterceptor progressInterceptor, ConnectionTokenInterceptor connectionTokenInterceptor, ClientBrandingInterceptor clientBrandingInterceptor) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createClientBuilder(contextProvider, getCacheInterceptor, progressInterceptor, connectionTokenInterceptor, clientBrandingInterceptor));
  }
}
