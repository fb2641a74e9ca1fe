package de.elmenex.messeapp.core.match;

import de.elmenex.messeapp.core.match.data.QRCodeHandleActionRequest;
import de.elmenex.messeapp.core.match.data.QRCodeHandleActionResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Interface for the QRCode Resource
 */
public interface QRCodeResource {

    /**
     * Executes  QRCode handling
     * @param pushToken Push token of the user
     * @param action Action of the request
     */
    @Headers({
            "Content-Type: application/json"
    })
    @NotNull
    @POST("action")
    Object handleQRCodeAction(@Header("beConnectionToken") @NotNull String pushToken, @Body @NotNull QRCodeHandleActionRequest action, @NotNull Continuation<? super Response<QRCodeHandleActionResponse>> continuation);
}
