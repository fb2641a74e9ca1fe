package de.elmenex.messeapp.core.match;

import de.elmenex.messeapp.core.match.data.ChannelInfoJson;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Interface for the Meeting (aka Channel) Resource
 */
public interface MeetingResource {

    /**
     * Gets the current Channel Data
     * @param pushToken Push token of the user
     * @param channelId Id of the Channel
     */
    @NotNull
    @GET("channel/{channelId}")
    Object getChannelInfo(@Header("beConnectionToken") @NotNull String pushToken, @Path("channelId") @NotNull String channelId, @NotNull Continuation<? super Response<ChannelInfoJson>> continuation);
}
