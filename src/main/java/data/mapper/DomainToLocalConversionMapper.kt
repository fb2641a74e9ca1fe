/*
 * Turns a domain Conversion into a LocalConversion. The edition is loaded from MagazineStore by
 * notificationId, and the new record is attached to it as its owner.
 */
package data.mapper

import conversion.LocalConversion
import app.notification.Conversion
import app.notification.Result
import app.notification.map
import app.notification.local.MagazineStore
import javax.inject.Inject

class DomainToLocalConversionMapper @Inject constructor(
    private val notificationLocalService: MagazineStore,
) {
    suspend fun mapToLocal(conversion: Conversion): Result<Any, LocalConversion> {
        val localNotification = notificationLocalService.loadEdition(
            conversion.notificationId
        )
        return localNotification.map {
            LocalConversion().apply {
                realmId = conversion.id
                data = conversion.data
                // The premium flag is stored in the field named selected.
                selected = conversion.isPremium
                owner = it
            }
        }
    }
}
