/*
 * Turns GeoMessage log entries into typed GeofenceEvent values. The subtype is chosen by message
 * kind, and message and dateTime are copied unchanged. Entries that lack a field their subtype
 * requires, as well as invalid entries, map to null.
 */
package data.mapper

import app.geofence4.GeofenceEvent
import app.geofence3.GeoMessage
import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate")
class LogEntryMapper @Inject constructor() {

    fun map(logEntry: GeoMessage): GeofenceEvent? {
        return when (logEntry.type) {
            GeoMessage.MessageKind.INBOUND -> GeofenceEvent.Inbound(
                message = logEntry.message,
                date = logEntry.dateTime,
            )

            // Outbound events need detail, origin and extra to be non-null. If any one is null the
            // whole map returns null, for example when origin is null even though detail is set.
            GeoMessage.MessageKind.OUTBOUND -> {
                GeofenceEvent.Outbound(
                    geofenceId = logEntry.detail ?: return null,
                    templateId = logEntry.origin ?: return null,
                    filterKind = logEntry.extra ?: return null,
                    message = logEntry.message,
                    date = logEntry.dateTime,
                )
            }

            // Relevance events need only detail as the geofence id.
            GeoMessage.MessageKind.RELEVANCE -> GeofenceEvent.Relevance(
                geofenceId = logEntry.detail ?: return null,
                message = logEntry.message,
                date = logEntry.dateTime,
            )

            // Callers must expect null and filter it out.
            GeoMessage.MessageKind.INVALID -> null
        }
    }
}
