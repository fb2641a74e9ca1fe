/*
 * Creates the JsonS3Webservice from a Retrofit.Builder and a base URL string alone, with
 * ApiModule.createJsonS3Webservice doing the construction.
 */
package app.di;

import de.elmenex.messeapp.core.update.json.JsonS3Webservice;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class S3WebserviceProvider implements Provider<JsonS3Webservice> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * The URL is typed only as String, so the compiler cannot tell it apart from any other String
   * provider, such as BackendUrlProvider in this package.
   */
  private final Provider<String> baseUrlProvider;

  public S3WebserviceProvider(Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> baseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public JsonS3Webservice get() {
    // Both inputs are resolved on each call; a null service throws NullPointerException.
    return provideS3Webservice(retrofitBuilderProvider.get(), baseUrlProvider.get());
  }

  /**
   * Builds the S3 webservice from the Retrofit builder and baseUrl only; S3WebserviceWithClientProvider
   * also passes a client.
   */
  public static JsonS3Webservice provideS3Webservice(Retrofit.Builder retrofitBuilder, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createJsonS3Webservice(retrofitBuilder, baseUrl));
  }
}
