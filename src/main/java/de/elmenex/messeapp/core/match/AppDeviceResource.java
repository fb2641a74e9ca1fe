package de.elmenex.messeapp.core.match;

import de.elmenex.messeapp.core.match.data.AppDeviceRequest;
import de.elmenex.messeapp.core.match.data.AppDeviceResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Interface for the AppDevice Resource
 */
public interface AppDeviceResource {

    /**
     * Registers a new AppDevice for the user
     * @param pushToken Push token of the user
     * @param appDeviceRequest Request with the AppDevice data
     */
    @NotNull
    @POST(".")
    Object createAppDevice(@Header("beConnectionToken") @NotNull String pushToken, @Body @NotNull AppDeviceRequest appDeviceRequest, @NotNull Continuation<? super Response<AppDeviceResponse>> continuation);

    /**
     * Updates the current AppDevice
     * @param pushToken Push token od the user
     * @param appDeviceId Id of the AppDevice
     * @param appDeviceRequest Request with the updated AppDevice data
     */
    @NotNull
    @PUT("appdevice/{appDeviceId}")
    Object updateAppDevice(@Header("beConnectionToken") @NotNull String pushToken, @Path("appDeviceId") @NotNull String appDeviceId, @Body @NotNull AppDeviceRequest appDeviceRequest, @NotNull Continuation<? super Response<AppDeviceResponse>> continuation);

}
