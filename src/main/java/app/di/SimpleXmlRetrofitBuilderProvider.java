/*
 * Supplies a Retrofit.Builder from ApiModule.createSimpleXmlRetrofitBuilder, passing it an
 * OkHttpClient taken from the injected provider.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class SimpleXmlRetrofitBuilderProvider implements Provider<Retrofit.Builder> {
  private final Provider<OkHttpClient> clientProvider;

  public SimpleXmlRetrofitBuilderProvider(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client is resolved anew on every call before the builder is requested.
    return provideSimpleXmlRetrofitBuilder(clientProvider.get());
  }

  /**
   * Takes a built OkHttpClient rather than a builder, unlike the Jackson RetrofitBuilderProvider.
   */
  public static Retrofit.Builder provideSimpleXmlRetrofitBuilder(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createSimpleXmlRetrofitBuilder(client));
  }
}
