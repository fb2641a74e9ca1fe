package solrarix.googlemaps

import app.solrarix.geojson.IconMarkerOptions
import app.solrarix.geojson.MarkerItemBase

// Replaces the icon markers of each item with newly created ones
internal suspend fun updateIconMarkerOptions(items: Iterable<MarkerItemBase<*>>, payload: ZalteLorDataManager) = items.forEach {
    // Old icon markers are removed first so repeated calls do not stack duplicates; other marker
    // types stay.
    it.markers.removeAll { it is IconMarkerOptions }
    it.markers.addAll(ZalteLorDataManager.createIconMarkers(payload, it))
}
