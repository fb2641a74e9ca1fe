package data.mapper

import de.elmenex.messeapp.core.solrarix.geofencing.data.model.NotificationTemplateResponse

/**
 * Reads the ids of the geofences a notification template's selector names.
 */
interface NotificationTemplateToGeofenceIdsMapper {
    suspend fun map(response: NotificationTemplateResponse): List<String>
}
