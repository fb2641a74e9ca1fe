/*
 * Retrofit endpoint fetching the topic screen config JSON, resolved against the Retrofit base URL.
 */
package de.elmenex.messeapp.core.update.json;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;

public interface JsonS3SeriesOfTopicsWebservice {

    @NotNull
    @GET("dynamictopicscreen/topicscreenconfig.json")
    Call<GarteToContentWebserviceResponse> garteToContent();
}
