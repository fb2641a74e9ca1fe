package app.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import app.http2.HttpClient;
import app.injection.ClassNames;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
  /**
   * Creates a Jackson-based Retrofit builder from the client builder and ObjectMapper;
   * RetrofitBuilderProvider2 creates the SimpleXML one.
   */
  public static Retrofit.Builder provideRetrofitBuilder(HttpClient.HttpClientBuilder builder, ObjectMapper objectMapper) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.createJacksonRetrofitBuilder(builder, objectMapper));
  }
}
