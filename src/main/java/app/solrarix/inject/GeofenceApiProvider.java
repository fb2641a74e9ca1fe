/*
 * Supplies a GeofenceApi. On each get() it pulls a base URL, a Retrofit.Builder and an
 * OkHttpClient from their providers and passes them to
 * GeofenceApiFactory.Companion.createGeofenceApi. The static provideGeofenceApi lets callers pass
 * those three values directly. Its result goes through Dagger's checkNotNull, so a null from the
 * factory throws NullPointerException rather than being returned. No instance is kept here, so
 * every get() calls the factory again.
 */
package app.solrarix.inject;

import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeofenceApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class GeofenceApiProvider implements Provider<GeofenceApi> {
  private final Provider<String> geofenceApiBaseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public GeofenceApiProvider(Provider<String> geofenceApiBaseUrlProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.geofenceApiBaseUrlProvider = geofenceApiBaseUrlProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public GeofenceApi get() {
    return provideGeofenceApi(geofenceApiBaseUrlProvider.get(), retrofitBuilderProvider.get(),
        httpClientProvider.get());
  }

  public static GeofenceApi provideGeofenceApi(String geofenceApiBaseUrl,
      Retrofit.Builder retrofitBuilder, OkHttpClient httpClient) {
    return Preconditions.checkNotNull(
        GeofenceApiFactory.Companion.createGeofenceApi(geofenceApiBaseUrl, retrofitBuilder, httpClient));
  }
}
