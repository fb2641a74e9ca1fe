/*
 * Gets geofence ids from a notification template by parsing its selector as JSON into a Selector
 * and taking the id of each geofence.
 */
package data.mapper

import de.elmenex.messeapp.core.solrarix.geofencing.data.model.NotificationTemplateResponse
import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import javax.inject.Inject
import json.AppCoreSerializer

open class GeofenceIdsMapper @Inject constructor(
    private val appCoreSerializer: AppCoreSerializer,
) : NotificationTemplateToGeofenceIdsMapper {
    override suspend fun map(response: NotificationTemplateResponse): List<String> {
        val selector = appCoreSerializer.fromJson(response.selector.toString(), Selector::class.java)
        // A null selector or a null geofence list gives an empty list, never null.
        return selector?.geofences?.map { it.id } ?: emptyList()
    }
}
