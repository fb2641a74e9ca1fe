package de.elmenex.messeapp.core.favorites;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service of the favourites and notes sync: sends the local changes since the last sync
 * and receives the server's.
 */
public interface FavoriteSyncResource {

    @Headers("Content-Type: application/json")
    @POST("{personalizationId}")
    Call<FavoriteSyncResponse> syncFavorites(@Header("beConnectionToken") String token,
                                             @Path("personalizationId") String personalizationId,
                                             @Body FavoriteSyncRequest request);
}
