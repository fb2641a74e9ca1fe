package de.elmenex.messeapp.core.match;

import de.elmenex.messeapp.core.match.data.EventDateAccessRequest;
import de.elmenex.messeapp.core.match.data.EventDateAccessStatusResponseJson;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Interface for the EventDate code entry.
 */
public interface EventDateAccessResource {

    /**
     * PUTs an EventDate code alongside the user id.
     * @param pushToken Push token of the user
     * @param eventDateId Id of the EventDate
     * @param userId Id of the user
     * @param eventDateAccessRequest EventDate code
     */
    @NotNull
    @PUT("privateevent/{eventDateId}/access/user/{userId}")
    Object createEventDateAccessRequest(@Header("beConnectionToken") @NotNull String pushToken, @Path("eventDateId") @NotNull String eventDateId, @Path("userId") @NotNull String userId, @Body @NotNull EventDateAccessRequest eventDateAccessRequest, @NotNull Continuation<? super Response<EventDateAccessStatusResponseJson>> continuation);

    /**
     * GETs the current access status for an EventDate.
     * @param pushToken Push token of the user
     * @param eventDateId Id of the EventDate
     * @param userId Id of the user
     */
    @NotNull
    @GET("privateevent/{eventDateId}/access/user/{userId}")
    Object getEventDateAccessStatus(@Header("beConnectionToken") @NotNull String pushToken, @Path("eventDateId") @NotNull String eventDateId, @Path("userId") @NotNull String userId, @NotNull Continuation<? super Response<EventDateAccessStatusResponseJson>> continuation);

}
