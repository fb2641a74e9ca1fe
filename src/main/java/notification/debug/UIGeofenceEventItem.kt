package notification.debug

import app.notification.TransitionType
import java.util.Date

/**
 * Debug row for one geofence transition; name and log id may be null.
 */
internal data class UIGeofenceEventItem(
    val geofenceId: String,
    val geofenceName: String?,
    val transition: TransitionType,
    val time: Date,
    val logId: String?
)
