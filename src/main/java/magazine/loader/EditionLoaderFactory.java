package magazine.loader;

import app.context.ContextProvider;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds EditionLoader instances for dependency injection, resolving the builder, client and
 * context from their Providers on each get() call. The base-URL Provider itself is handed over
 * unresolved, so the loader reads the URL afresh for every request.
 */
public final class EditionLoaderFactory implements Provider {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  private final Provider<OkHttpClient> settingsProvider;
  private final Provider<String> urlProvider;
  private final Provider<ContextProvider> appHolderProvider;

  public EditionLoaderFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> settingsProvider, Provider<String> urlProvider,
      Provider<ContextProvider> appHolderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.settingsProvider = settingsProvider;
    this.urlProvider = urlProvider;
    this.appHolderProvider = appHolderProvider;
  }

  @Override
  public EditionLoader get() {
    return newInstance(retrofitBuilderProvider.get(), settingsProvider.get(), urlProvider,
        appHolderProvider.get());
  }

  /**
   * Builds a loader from already resolved values without any Provider lookup; get() delegates here
   * after resolving its providers.
   */
  public static EditionLoader newInstance(Retrofit.Builder retrofitBuilder,
      OkHttpClient settings, Provider<String> urlProvider, ContextProvider appHolder) {
    return new EditionLoader(retrofitBuilder, settings, urlProvider, appHolder);
  }
}
