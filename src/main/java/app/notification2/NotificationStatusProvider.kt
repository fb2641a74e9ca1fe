/*
 * Builds a status snapshot of the local-notification state from stored values and app settings.
 */
package app.notification2

import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore.StoreKey
import notification.debug.InboundParams
import java.text.SimpleDateFormat
import javax.inject.Inject

class NotificationStatusProvider @Inject constructor(
    private val appSettings: AppSettings,
    private val keyValueStorage: KeyedPreferenceStore
) {
    fun getStatus(): InboundParams {
        val scheduledTimestamp = keyValueStorage.getValue(StoreKey.LAST_SENT_NOTIFICATION_TIMESTAMP, 0L)
        // A missing timestamp defaults to 0L, which SimpleDateFormat treats as milliseconds and
        // shows as the epoch in the device time zone.
        val scheduledDate = SimpleDateFormat("HH:mm, dd.MM.yyyy").format(scheduledTimestamp)
        // A blank or missing update time is shown as a dash.
        val templateUpdatedAt = keyValueStorage.getValue(StoreKey.LATEST_NOTIFICATION_TEMPLATE_UPDATED_AT, "").takeIf { it.isNotBlank() } ?: "–"
        val scheduledQuantity = keyValueStorage.getValue(StoreKey.LOCAL_NOTIFICATION_DAY_QUANTITY, 0)
        val usedNotificationTemplateIds = keyValueStorage.getValue(StoreKey.USED_NOTIFICATION_TEMPLATE_IDS, emptySet<String>())
        val daysAhead = appSettings.getDaysAhead()
        // The value is divided by 1000 and cut to an Int, so 90500 becomes 90.
        val ttl: Int = (appSettings.getCacheTtl() / 1000).toInt()
        // The ids are sorted so the set is listed in a stable order.
        val usedNotificationTemplateIdsList = usedNotificationTemplateIds.toList().sorted()
        return InboundParams(
            lastSentTimestamp = scheduledDate,
            latestUpdatedAtTime = templateUpdatedAt,
            count = scheduledQuantity,
            limit = daysAhead,
            interval = ttl,
            usedTemplateIds = usedNotificationTemplateIdsList
        )
    }
}
