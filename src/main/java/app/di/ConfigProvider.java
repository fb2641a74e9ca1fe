/*
 * Gives a second way to obtain an OkHttpClient that needs only a ProgressInterceptor, unlike
 * ConfigFromBuilderProvider, which starts from a full builder.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import app.network.ProgressInterceptor;

public final class ConfigProvider implements Provider<OkHttpClient> {
  private final Provider<ProgressInterceptor> progressInterceptorProvider;

  public ConfigProvider(Provider<ProgressInterceptor> progressInterceptorProvider) {
    this.progressInterceptorProvider = progressInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved on each call. A null client from ApiModule.createClient throws
    // NullPointerException inside the static method.
    return provideConfig(progressInterceptorProvider.get());
  }

  /**
   * Builds an OkHttpClient through ApiModule.createClient with only the progress interceptor
   * supplied.
   */
  public static OkHttpClient provideConfig(ProgressInterceptor progressInterceptor) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createClient(progressInterceptor));
  }
}
