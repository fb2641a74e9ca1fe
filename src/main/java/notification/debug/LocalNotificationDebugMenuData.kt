/*
 * Bundles the debug menu's template and geofence lists, their id-keyed lookups, and the event and
 * filter logs. Every field defaults to null or empty, so a no-argument instance is a valid blank
 * menu.
 */
package notification.debug

import app.geofence4.GeofenceEvent
import de.elmenex.messeapp.core.presentation.debug.localnotification.model.UITemplateItem

data class LocalNotificationDebugMenuData(
    val inboundParams: InboundParams? = null,
    val geofenceEvents: List<GeofenceEventItem> = emptyList(),
    val templates: List<UITemplateItem> = emptyList(),
    val geofences: List<GeofenceItem> = emptyList(),
    val templatesByGeofenceIdMap: Map<String, List<UITemplateItem>> = emptyMap(),
    val geofenceMap: Map<String, GeofenceItem> = emptyMap(),
    val filterLogItems: List<GeofenceEvent> = emptyList()
)
