package app.di;

import javax.inject.Provider;

import app.http2.HttpClient;
import app.injection.ClassNames;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider2 implements Provider<Retrofit.Builder> {
  /**
   * Takes a built HttpClient rather than a builder, unlike the Jackson RetrofitBuilderProvider.
   */
  public static Retrofit.Builder provideRetrofitBuilder2(HttpClient client) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.createSimpleXmlRetrofitBuilder(client));
  }
}
