package app.di;

import de.elmenex.messeapp.core.update.json.JsonS3Webservice;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class S3WebserviceProvider2 implements Provider<JsonS3Webservice> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> configBuilderProvider;

  private final Provider<String> baseUrlProvider;

  public S3WebserviceProvider2(Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> configBuilderProvider, Provider<String> baseUrlProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public JsonS3Webservice get() {
    return provideS3Webservice2(retrofitBuilderProvider.get(), configBuilderProvider.get(), baseUrlProvider.get());
  }

  /**
   * Same JsonS3Webservice type as S3WebserviceProvider, but built with an explicit OkHttpClient,
   * here named configBuilder.
   */
  public static JsonS3Webservice provideS3Webservice2(Retrofit.Builder retrofitBuilder, OkHttpClient configBuilder, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createJsonS3WebserviceWithClient(retrofitBuilder, configBuilder, baseUrl));
  }
}
