/*
 * Models geofence events, each with a message and a date. The sealed type limits a when to
 * Inbound, Outbound and Relevance; Outbound also carries geofence, template and filter ids.
 */
package app.geofence4

import java.util.Date

sealed class GeofenceEvent{
    abstract val message: String
    abstract val date: Date
    data class Inbound(
        override val message: String,
        override val date: Date
    ) : GeofenceEvent()

    data class Outbound(
        val geofenceId: String,
        val templateId: String,
        val filterKind: String,
        override val message: String,
        override val date: Date
    ) : GeofenceEvent()

    data class Relevance(
        val geofenceId: String,
        override val message: String,
        override val date: Date
    ) : GeofenceEvent()
}
