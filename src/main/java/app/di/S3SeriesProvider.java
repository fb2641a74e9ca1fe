/*
 * Creates the JsonS3SeriesOfTopicsWebservice from a Retrofit.Builder, an OkHttpClient and a base
 * URL string, delegating construction to ApiModule and rejecting a null result.
 */
package app.di;

import de.elmenex.messeapp.core.update.json.JsonS3SeriesOfTopicsWebservice;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class S3SeriesProvider implements Provider<JsonS3SeriesOfTopicsWebservice> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * This field yields a built OkHttpClient, unlike WebserviceProvider's configBuilderProvider,
   * which yields an OkHttpClient.Builder.
   */
  private final Provider<OkHttpClient> configBuilderProvider;

  private final Provider<String> baseUrlProvider;

  public S3SeriesProvider(Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> configBuilderProvider, Provider<String> baseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public JsonS3SeriesOfTopicsWebservice get() {
    // All three inputs are resolved on each get(), in constructor order, before ApiModule is
    // called.
    return provideS3Series(retrofitBuilderProvider.get(), configBuilderProvider.get(), baseUrlProvider.get());
  }

  /**
   * The parameter named configBuilder is already a built OkHttpClient; ApiModule combines it with
   * the Retrofit builder and baseUrl.
   */
  public static JsonS3SeriesOfTopicsWebservice provideS3Series(Retrofit.Builder retrofitBuilder, OkHttpClient configBuilder, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createJsonS3SeriesOfTopicsWebservice(retrofitBuilder, configBuilder, baseUrl));
  }
}
