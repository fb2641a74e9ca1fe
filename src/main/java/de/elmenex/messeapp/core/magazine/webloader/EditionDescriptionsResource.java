package de.elmenex.messeapp.core.magazine.webloader;

import de.elmenex.messeapp.core.magazine.webloader.payload.EditionDescriptionsJson;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit resource for the descriptions of all magazine editions of one language.
 */
public interface EditionDescriptionsResource {
    @GET("editions.json")
    Call<EditionDescriptionsJson> getEditionDescriptionsJson();
}
