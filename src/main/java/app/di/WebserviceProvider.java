/*
 * Builds the JsonWebservice from four inputs: a Retrofit.Builder, an unbuilt OkHttpClient.Builder,
 * a TopicQueryInterceptor and a base URL string. get() resolves all four from their providers on
 * each call and passes them to the static method. The static method lets
 * ApiModule.createJsonWebservice assemble the service and throws NullPointerException if it
 * returns null.
 */
package app.di;

import de.elmenex.messeapp.core.update.json.JsonWebservice;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import app.network.TopicQueryInterceptor;
import retrofit2.Retrofit;

public final class WebserviceProvider implements Provider<JsonWebservice> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Yields an OkHttpClient.Builder and not a built client; S3SeriesProvider, by contrast, takes an
   * OkHttpClient.
   */
  private final Provider<OkHttpClient.Builder> configBuilderProvider;

  private final Provider<TopicQueryInterceptor> interceptorProvider;

  private final Provider<String> baseUrlProvider;

  public WebserviceProvider(Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> configBuilderProvider, Provider<TopicQueryInterceptor> interceptorProvider, Provider<String> baseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.interceptorProvider = interceptorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public JsonWebservice get() {
    return provideWebservice(retrofitBuilderProvider.get(), configBuilderProvider.get(), interceptorProvider.get(), baseUrlProvider.get());
  }

  public static JsonWebservice provideWebservice(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder configBuilder, TopicQueryInterceptor interceptor, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createJsonWebservice(retrofitBuilder, configBuilder, interceptor, baseUrl));
  }
}
