/*
 * Supplies a JsonS3Webservice built by ApiModule from three inputs: a Retrofit.Builder, an
 * OkHttpClient and a base URL string, each taken from an injected provider. get() resolves all
 * three on every call and passes them to the static method. That method forwards them to
 * ApiModule.createJsonS3WebserviceWithClient and is also usable without providers.
 */
package app.di;

import de.elmenex.messeapp.core.update.json.JsonS3Webservice;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class S3WebserviceWithClientProvider implements Provider<JsonS3Webservice> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public S3WebserviceWithClientProvider(Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public JsonS3Webservice get() {
    return provideS3WebserviceWithClient(retrofitBuilderProvider.get(), clientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Same JsonS3Webservice type as S3WebserviceProvider, but built with an explicit OkHttpClient.
   */
  public static JsonS3Webservice provideS3WebserviceWithClient(Retrofit.Builder retrofitBuilder, OkHttpClient client, String baseUrl) {
    // A null webservice from ApiModule is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createJsonS3WebserviceWithClient(retrofitBuilder, client, baseUrl));
  }
}
