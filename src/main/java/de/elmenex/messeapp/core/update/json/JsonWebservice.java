/*
 * Retrofit endpoints for the navigation JSON and for news loaded from an arbitrary URL. navigation
 * and navigationHead share one path with fixed query parameters; the HEAD returns headers only.
 */
package de.elmenex.messeapp.core.update.json;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface JsonWebservice {

    @NotNull
    Companion Companion = JsonWebservice.Companion.INSTANCE;

    @NotNull
    @GET("navigation?os=android&format=json&apiVersion=25")
    Call<NavigationWebserviceResponse> navigation();

    @NotNull
    @HEAD("navigation?os=android&format=json&apiVersion=25")
    Call<Void> navigationHead();

    @NotNull
    @GET
    Call<ArrayList<NewsItemJson>> twitterNews(
            @NotNull @Header("beConnectionToken") String beConnectionToken,
            @Url @NotNull String paramUrl);

    /**
     * Empty holder whose single instance, built by the private constructor, is exposed as the
     * interface constant Companion.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
