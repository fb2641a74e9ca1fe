/*
 * Exposes three suspend operations on the geofence notification API: fetching notification
 * templates, creating a notification instance, and reporting whether a template converted. Each
 * one wraps its API call in safeApiCall and returns that Result, typed with the response model for
 * templates and Unit for the two report calls. Only the template lookup adds a value of its own,
 * the injected locale's language code.
 */
package geofence2

import app.notification.Result
import de.elmenex.messeapp.core.solrarix.geofencing.data.model.GeoFenceNotificationResponse
import de.elmenex.messeapp.core.solrarix.geofencing.data.model.ReportNotificationTemplateUsageRequest
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeofenceApi
import data.mapper.safeApiCall
import java.util.Locale
import javax.inject.Inject

class GeoFenceApiService @Inject constructor(
    private val geofenceApi: GeofenceApi,
    private val locale: Locale
) {

    suspend fun getNotificationTemplates(
        category: String?,
        regionId: String,
        page: Int
    ): Result<Any, GeoFenceNotificationResponse> {
        return safeApiCall {
            // Asks for a fixed page size of 100 templates, with page choosing which page. The
            // region id and the language from the injected locale come first, and a null category
            // is passed on unchanged.
            geofenceApi.getNotificationTemplates(
                regionId,
                locale.language,
                category,
                page,
                100
            )
        }
    }

    suspend fun createNotificationInstance(regionId: String, notificationId: String, notificationRequest: ReportNotificationTemplateUsageRequest): Result<Any, Unit> {
        return safeApiCall {
            geofenceApi.createNotificationInstance(
                regionId,
                notificationId,
                notificationRequest
            )
        }
    }

    suspend fun reportNotificationTemplateConversion(regionId: String, notificationId: String, converted: Boolean) : Result<Any, Unit> {
        return safeApiCall {
            geofenceApi.reportNotificationTemplateConversion(
                regionId,
                notificationId,
                converted
            )
        }
    }
}
