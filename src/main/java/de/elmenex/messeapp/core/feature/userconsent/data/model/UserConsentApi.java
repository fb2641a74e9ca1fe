/*
 * Declares the Retrofit endpoints for the consent documents and for the user's consent state. Each
 * method is a Kotlin suspend function seen from Java, so it takes a Continuation and returns
 * Object. Each one sends the session token in the beConnectionToken header.
 */
package de.elmenex.messeapp.core.feature.userconsent.data.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UserConsentApi
{
   @Nullable
   @GET("consentdocuments")
   Object getConsentDocuments(
           @Header("beConnectionToken") @NotNull String token,
           @Query("lang") @NotNull String lang,
           @NotNull Continuation<? super ConsentDocumentsResponse> continuation);

   @Nullable
   @GET("consent")
   Object getUserConsentDocumentsState(
           @Header("beConnectionToken") @NotNull String token,
           @NotNull Continuation<? super UserConsentDocumentsStateResponse> continuation);

   /**
    * Posts the new state as a JSON body; the reply is a bare Response with a Unit body, so callers
    * judge success from its status code alone.
    */
   @Nullable
   @Headers("Content-Type: application/json")
   @POST("consent")
   Object setUserConsentDocumentsState(
           @Header("beConnectionToken") @NotNull String token,
           @Body @NotNull UserConsentDocumentsStateRequest body,
           @NotNull Continuation<? super Response<Unit>> continuation);
}
