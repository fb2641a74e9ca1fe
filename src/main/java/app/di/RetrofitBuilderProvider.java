/*
 * Brings the HTTP client builder and JSON mapping together into a Retrofit.Builder: it resolves an
 * OkHttpClient.Builder and an ObjectMapper and hands both to ApiModule.
 */
package app.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
  /**
   * Holds a provider of an unbuilt OkHttpClient.Builder, the same type that ConfigBuilderProvider
   * produces.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RetrofitBuilderProvider(Provider<OkHttpClient.Builder> builderProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.builderProvider = builderProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Both inputs are resolved on every get(). A null builder from ApiModule throws
    // NullPointerException.
    return provideRetrofitBuilder(builderProvider.get(), objectMapperProvider.get());
  }

  /**
   * Creates a Jackson-based Retrofit builder from the client builder and ObjectMapper;
   * SimpleXmlRetrofitBuilderProvider creates the SimpleXML one.
   */
  public static Retrofit.Builder provideRetrofitBuilder(OkHttpClient.Builder builder, ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createJacksonRetrofitBuilder(builder, objectMapper));
  }
}
