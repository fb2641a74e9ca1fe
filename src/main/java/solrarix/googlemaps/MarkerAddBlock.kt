/*
 * Adds only the IconMarkerOptions entries among the filter state's categories through the marker
 * manager, and hands the callback on unchanged.
 */
package solrarix.googlemaps

import app.solrarix.geojson.FilterState
import app.solrarix.geojson.IconMarkerOptions
import app.solrarix.geojson.MapMarkerOptions
import com.google.android.gms.maps.model.Marker

suspend fun markerAddBlock(
    markerManager: MapMarkerManager,
    item: FilterState,
    callback: suspend (MapMarkerOptions, Marker, Boolean) -> Unit
) {
    markerManager.addMarkers(item, item.categories.filterIsInstance<IconMarkerOptions>(), callback)
}
