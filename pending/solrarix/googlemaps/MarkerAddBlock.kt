package solrarix.googlemaps

import app.solrarix.geojson.FilterState
import app.solrarix.geojson.IconMarkerOptions
import app.solrarix.geojson.MapMarkerOptions
import markers.MapCamera

/**
 * Adds only the categories that are IconMarkerOptions; others are ignored.
 */
suspend fun markerAddBlock(
    markerManager: MapMarkerManager,
    item: FilterState,
    callback: suspend (MapMarkerOptions, MapCamera, Boolean) -> Unit
) {
    markerManager.addMarkers(item, item.categories.filterIsInstance<IconMarkerOptions>(), callback)
}
