package de.elmenex.messeapp.core.magazine.webloader;

import de.elmenex.messeapp.core.magazine.webloader.payload.SupportedLanguagesJson;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit resource for the list of languages the magazine is published in.
 */
public interface SupportedLanguagesResource {
    @GET("supportedLanguages.json")
    Call<SupportedLanguagesJson> getSupportedLanguages();
}
