package de.elmenex.messeapp.core.match;

import de.elmenex.messeapp.core.match.data.ChannelFirstEventDateResponseJson;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface for the EventDate Resource
 */
public interface EventDateResource {

    /**
     * Gets the first EventDate of a specific Channel
     * @param pushToken Push token of the user
     * @param channelId Id of the Channel
     * @param timezoneOffset Offset of the user timezone
     * @param lang Language of the app in ISO 639 format ("en", "de", etc)
     * @param hasBaseURL Whether the base URL of the Channel should be resolved
     */
    @NotNull
    @GET("channel/{channelId}")
    Object getChannelFirstEventDate(@Header("beConnectionToken") @NotNull String pushToken, @Path("channelId") @NotNull String channelId, @Query("timezoneOffset") @NotNull String timezoneOffset, @Nullable @Query("delayTime") String delayTime, @Query("lang") @NotNull String lang, @Query("resolveChannelBaseUrl") boolean hasBaseURL, @NotNull Continuation<? super Response<ChannelFirstEventDateResponseJson>> continuation);
}
