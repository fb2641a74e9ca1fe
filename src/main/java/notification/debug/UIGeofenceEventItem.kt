/*
 * Immutable record of one geofence transition, with its fence, time and optional log id.
 */
package notification.debug

import app.notification.TransitionType
import java.util.Date

data class GeofenceEventItem(
    val geofenceId: String,
    val geofenceName: String?,
    val transition: TransitionType,
    val time: Date,
    val logId: String?
)
