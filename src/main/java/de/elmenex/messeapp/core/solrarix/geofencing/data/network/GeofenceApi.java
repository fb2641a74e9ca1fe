/*
 * Retrofit interface for local notification templates under a topic, with each call written in
 * suspend form through a trailing Continuation parameter. Templates are fetched a page at a time;
 * using a template and a conversion, with a premium flag, are reported back by POST.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.data.network;

import de.elmenex.messeapp.core.solrarix.geofencing.data.model.GeoFenceNotificationResponse;
import de.elmenex.messeapp.core.solrarix.geofencing.data.model.ReportNotificationTemplateUsageRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GeofenceApi {
    /**
     * lastUpdateDateTime is marked encoded, so Retrofit sends it as given without URL-encoding; a
     * null value leaves the parameter out.
     */
    @GET("rest/localnotificationtemplate/topic/{topicName}")
    Object getNotificationTemplates(
            @NotNull @Path("topicName") String topicName,
            @NotNull @Query("language") String language,
            @Nullable @Query(encoded = true, value = "lastUpdateDateTime") String lastUpdateDateTime,
            @Query("page") int page,
            @Query("itemsPerPage") int itemsPerPage,
            @NotNull Continuation<? super GeoFenceNotificationResponse> cont
    );
    /**
     * Returns Response<Unit>, so callers check the HTTP status without reading a body.
     */
    @POST("rest/localnotificationtemplate/topic/{topicName}/template/{templateId}/instance")
    @Nullable
    Object createNotificationInstance(
            @NotNull @Path("topicName") String topicName,
            @NotNull @Path("templateId") String templateId,
            @NotNull @Body ReportNotificationTemplateUsageRequest request,
            @NotNull Continuation<? super Response<Unit>> cont
    );
    /**
     * premium is sent as a query parameter, not in a body; the result is again a bodiless
     * Response.
     */
    @POST("rest/localnotificationtemplate/topic/{topicName}/template/{templateId}/conversion")
    @Nullable
    Object reportNotificationTemplateConversion(
            @NotNull @Path("topicName") String topicName,
            @NotNull @Path("templateId") String templateId,
            @Query("premium") boolean premium,
            @NotNull Continuation<? super Response<Unit>> cont
    );
}
