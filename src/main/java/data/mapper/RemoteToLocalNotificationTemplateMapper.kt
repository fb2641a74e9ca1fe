/*
 * Builds a Realm NotificationTemplate from a remote template response. It copies response fields
 * onto the template and fills tags with the related ids produced by the injected mapper, which
 * runs as a suspending call.
 */
package data.mapper

import de.elmenex.messeapp.core.solrarix.geofencing.data.model.NotificationTemplateResponse
import promotion.mapCoupon
import io.realm.RealmList
import javax.inject.Inject
import app.localnotification.NotificationTemplate

/**
 * Notification template mapper
 */
class RemoteToLocalNotificationTemplateMapper @Inject constructor(
    private val notificationTemplateToRelatedIdsMapper: NotificationTemplateToGeofenceIdsMapper,
) {

    suspend fun map(response: NotificationTemplateResponse): NotificationTemplate? {
        // A null or blank id returns null before any template object is created.
        if (response.id.isNullOrBlank()) {
            return null
        }
        return NotificationTemplate().apply {
            realmId = response.id
            title = response.selector?.toString()
            // Calls the private extension below, which suspends while the injected mapper runs.
            tags = response.mapCoupon()
            body = mapCoupon(response.entityType)
            subtitle = response.entityId
            footer = response.text
        }
    }

    /**
     * Wraps the mapped ids in a RealmList; this@mapCoupon refers to the response, not to the list
     * that apply is building.
     */
    private suspend fun NotificationTemplateResponse.mapCoupon(): RealmList<String> {
        return RealmList<String>().apply {
            addAll(notificationTemplateToRelatedIdsMapper.map(this@mapCoupon))
        }
    }
}
