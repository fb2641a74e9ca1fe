/*
 * Retrofit endpoints for static JSON files relative to the base URL. Each file has a GET that
 * parses the body into its response type and a HEAD on the same path that returns only headers,
 * letting callers inspect headers without downloading the body.
 */
package de.elmenex.messeapp.core.update.json;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;

public interface JsonS3Webservice {

    @NotNull
    @GET("jobOffers.json")
    Call<JobOfferWebserviceResponse> jobOffers();

    @NotNull
    @HEAD("jobOffers.json")
    Call<Void> jobOffersHead();

    @NotNull
    @GET("news_V2.json")
    Call<NewsWebserviceResponse> news();

    @NotNull
    @HEAD("news_V2.json")
    Call<Void> newsHead();

    @NotNull
    @GET("newsSources.json")
    Call<NewsSourcesWebserviceResponse> newsSources();

    @NotNull
    @HEAD("newsSources.json")
    Call<Void> newsSourcesHead();

    @NotNull
    @GET("promotions.json")
    Call<PromotionWebserviceResponse> promotions();

    @NotNull
    @HEAD("promotions.json")
    Call<Void> promotionsHead();

    @NotNull
    @GET("routing.json")
    Call<RoutingWebserviceResponse> routing();

    @NotNull
    @HEAD("routing.json")
    Call<Void> routingHead();
}
