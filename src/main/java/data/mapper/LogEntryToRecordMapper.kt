/*
 * Turns a geofence event into a GeoMessage to be stored. It copies the message and date, adds a
 * generated realmId, and sets the type and detail fields by event subtype.
 */
package data.mapper

import app.di.StringGenerator
import app.geofence4.GeofenceEvent
import app.geofence3.GeoMessage
import app.geofence3.GeoMessage.MessageKind
import javax.inject.Inject

class LogEntryToRecordMapper @Inject constructor(
    private val uuidProvider: StringGenerator,
) {
    fun toLogRecord(logEntry: GeofenceEvent): GeoMessage = GeoMessage().apply {
        // Each call generates a new id, so mapping the same event twice gives two distinct
        // records.
        realmId = uuidProvider.generate()
        message = logEntry.message
        dateTime = logEntry.date

        // Outbound fills detail, origin and extra, Relevance fills detail; other fields stay at their defaults.
        if (logEntry is GeofenceEvent.Inbound) {
            type = MessageKind.INBOUND
        } else if (logEntry is GeofenceEvent.Outbound) {
            type = MessageKind.OUTBOUND
            detail = logEntry.geofenceId
            origin = logEntry.templateId
            extra = logEntry.filterKind
        } else if (logEntry is GeofenceEvent.Relevance) {
            type = MessageKind.RELEVANCE
            detail = logEntry.geofenceId
        }
    }
}
