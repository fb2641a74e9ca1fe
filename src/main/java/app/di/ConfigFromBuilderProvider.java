/*
 * Produces an OkHttpClient by taking an OkHttpClient.Builder from its provider and letting
 * ApiModule build it; a null client throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class ConfigFromBuilderProvider implements Provider<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  public ConfigFromBuilderProvider(Provider<OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is requested afresh on each get(), so each call builds from whatever builder the
    // provider hands back at that moment.
    return provideConfigFromBuilder(builderProvider.get());
  }

  /**
   * Turns the builder into an OkHttpClient via ApiModule.buildClient.
   */
  public static OkHttpClient provideConfigFromBuilder(OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.buildClient(builder));
  }
}
