/*
 * Creates a new DownloadFilesTask on each get(). The task receives the Realm provider itself, so
 * it obtains Realm instances on its own, while the OkHttpClient is resolved at once.
 */
package app.download;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DownloadTaskFactory implements Provider<DownloadFilesTask> {
  private final Provider<Realm> realmProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public DownloadTaskFactory(Provider<Realm> realmProvider, Provider<OkHttpClient> httpClientProvider) {
    this.realmProvider = realmProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DownloadFilesTask get() {
    return create(realmProvider, httpClientProvider.get());
  }

  public static DownloadFilesTask create(Provider<Realm> realmProvider, OkHttpClient httpClient) {
    // Built with a constructor, so the result cannot be null and needs no Preconditions check,
    // unlike the ApiModule-backed providers.
    return new DownloadFilesTask(realmProvider, httpClient);
  }
}
