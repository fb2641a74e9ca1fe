/*
 * Turns a stored notification into its UI item. It replaces the raw timestamp with a localized
 * relative time and uses LinkType.NONE when the entity type is missing.
 */
package app.notification4

import app.notification3.Notification
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.LinkType
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import notifications.NotificationItemUi

class NotificationItemMapper @Inject constructor() {
    /**
     * The first threshold that the elapsed milliseconds fall below chooses the text, and the count
     * uses integer division. For example, 90 minutes gives the hours text with 1, 20 days gives
     * the weeks text with 2, and 40 days gives the months text with 1, since months count as 31
     * days.
     */
    private fun formatElapsedTime(
        sentAt: Long
    ): String {
        // A timestamp in the future gives a negative difference, which falls into the first branch
        // and reads as just now.
        val timeElapsed = System.currentTimeMillis() - sentAt

        return when{
                timeElapsed < 1.minutes.inWholeMilliseconds -> AppUtils.resString(StringIds.just_now_time_text)
                timeElapsed < 1.hours.inWholeMilliseconds -> AppUtils.resFormat(StringIds.minutes_ago_time_text, "${timeElapsed / 1.minutes.inWholeMilliseconds}")
                timeElapsed < 1.days.inWholeMilliseconds -> AppUtils.resFormat(StringIds.hours_ago_time_text, "${timeElapsed / 1.hours.inWholeMilliseconds}")
                timeElapsed < 1.days.inWholeMilliseconds * 7 -> AppUtils.resFormat(StringIds.days_ago_time_text, "${timeElapsed / 1.days.inWholeMilliseconds}")
                timeElapsed < 1.days.inWholeMilliseconds * 31 -> AppUtils.resFormat(StringIds.weeks_ago_time_text, "${timeElapsed / 1.days.inWholeMilliseconds / 7}")
                timeElapsed < 1.days.inWholeMilliseconds * 365 -> AppUtils.resFormat(StringIds.months_ago_time_text, "${timeElapsed / 1.days.inWholeMilliseconds / 31}")
                timeElapsed < 1.days.inWholeMilliseconds * 365 -> AppUtils.resFormat(StringIds.years_ago_time_text, "${timeElapsed / 1.days.inWholeMilliseconds / 365}")
                else -> AppUtils.resString(StringIds.long_time_ago_text)
            }
    }

    /**
     * The text, id, entity id and read flag are copied over unchanged, and the time string is
     * computed at the moment of mapping.
     */
    fun toNotificationItem(origin: Notification) =
        NotificationItemUi(
            description = origin.notificationText,
            id = origin.id,
            actionType = origin.entityType?.actionType ?: LinkType.NONE,
            entityId = origin.entityId,
            time = formatElapsedTime(origin.notificationTimestamp),
            isRead = origin.isRead,

        )
}
