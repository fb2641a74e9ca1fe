package app.solrarix.inject;

import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeofenceApi;

import app.inject.ClassNames;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.HttpClient;

/**
 * Builds a GeofenceApi from a base URL, a Retrofit builder and an HTTP client.
 */
public final class GeofenceApiProvider implements Provider<GeofenceApi> {
  private final Provider<String> geofenceApiBaseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<HttpClient> httpClientProvider;

  public GeofenceApiProvider(Provider<String> geofenceApiBaseUrlProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HttpClient> httpClientProvider) {
    this.geofenceApiBaseUrlProvider = geofenceApiBaseUrlProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Each call pulls fresh values from all three providers before building.
   */
  @Override
  public GeofenceApi get() {
    return provideGeofenceApi(geofenceApiBaseUrlProvider.get(), retrofitBuilderProvider.get(),
        httpClientProvider.get());
  }

  /**
   * Static form usable without an instance; a null result from the factory fails in checkNotNull.
   */
  public static GeofenceApi provideGeofenceApi(String geofenceApiBaseUrl,
      Retrofit.Builder retrofitBuilder, HttpClient httpClient) {
    return ClassNames.checkNotNull(
        GeofenceApiFactory.Companion.createGeofenceApi(geofenceApiBaseUrl, retrofitBuilder, httpClient));
  }
}
