package solrarix.googlemaps

import app.solrarix.geojson.FilterState
import app.solrarix.geojson.MapMarkerOptions
import app.solrarix.geojson.TextMapMarker
import markers.MapCamera

/**
 * Adds only the categories that are TextMapMarker; others are ignored.
 */
suspend fun secondaryMarkerAddBlock(
    markerManager: MapMarkerManager,
    item: FilterState,
    callback: suspend (MapMarkerOptions, MapCamera, Boolean) -> Unit
) {
    markerManager.addMarkers(item, item.categories.filterIsInstance<TextMapMarker>(), callback)
}
