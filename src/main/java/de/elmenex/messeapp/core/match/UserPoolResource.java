package de.elmenex.messeapp.core.match;

import de.elmenex.messeapp.core.match.data.MatchLogoutResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Interface for the UserPool Resource
 */
public interface UserPoolResource {

    /**
     * Initiates the deletion of a user's Profile
     * @param pushToken Push token of the user
     * @param userId Id of the user
     */
    @NotNull
    @POST("user/{userId}/initdeletion")
    Object deleteProfile(@Header("beConnectionToken") @NotNull String pushToken, @Path("userId") @NotNull String userId, @NotNull Continuation<? super Response<MatchLogoutResponse>> continuation);

    /**
     * Same as {@link #deleteProfile}, for callers that take the answer in a callback.
     */
    @NotNull
    @POST("user/{userId}/initdeletion")
    Call<MatchLogoutResponse> deleteProfileCall(@Header("beConnectionToken") @NotNull String pushToken, @Path("userId") @NotNull String userId);
}
