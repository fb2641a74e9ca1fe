/*
 * Builds a Retrofit-backed GeofenceApi from the caller's builder, HTTP client and base URL;
 * Retrofit rejects a base URL that does not end in a slash.
 */
package app.solrarix.inject

import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeofenceApi
import retrofit2.Retrofit
import okhttp3.OkHttpClient

abstract class GeofenceApiFactory {
    companion object {
        fun createGeofenceApi(
            baseUrl: String,
            retrofitBuilder: Retrofit.Builder,
            client: OkHttpClient
        ): GeofenceApi {
            return retrofitBuilder
                .client(client)
                .baseUrl(baseUrl)
                .build()
                .create(GeofenceApi::class.java)
        }
    }
}
