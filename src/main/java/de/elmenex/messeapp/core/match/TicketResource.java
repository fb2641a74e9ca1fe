package de.elmenex.messeapp.core.match;

import de.elmenex.messeapp.core.update.json.TicketWebserviceResponse;
import de.elmenex.messeapp.core.update.json.UnlockSyviRiaRequest;
import de.elmenex.messeapp.core.update.json.UnlockSyviRiaWebserviceResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface for the Ticket Resource
 */
public interface TicketResource {

    /**
     * Gets a list of tickets
     * @param pushToken Push token of the user
     */
    @NotNull
    @GET("list")
    Call<TicketWebserviceResponse> tickets(@Header("beConnectionToken") @NotNull String pushToken, @Header("customData") @Nullable String customData);

    /**
     * Unlocks a guard of a ticket
     * @param pushToken Push Token of the user
     * @param ticketId Id of the ticket
     * @param guardType Guard of the ticket
     * @param request Request that will contain the ticket data
     * @param language ISO 639 code of the language
     */
    @POST("ticket/{ticketId}/guard/{guardType}")
    @NotNull
    Object unlockSyviRia(@Header("beConnectionToken") @NotNull String pushToken, @Header("customData") @Nullable String customData, @Path("ticketId") @NotNull String ticketId, @Path("guardType") @NotNull String guardType, @Body @NotNull UnlockSyviRiaRequest request, @Query("lang") @NotNull String language, @NotNull Continuation<? super Response<UnlockSyviRiaWebserviceResponse>> continuation);
}
