package solrarix.googlemaps

import app.solrarix.geojson.FilterState
import app.solrarix.geojson.IconMarkerOptions
import app.solrarix.geojson.MapMarkerOptions
import app.solrarix.geojson.PolygonItem
import app.solrarix.geojson.TextMapMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.maps.model.Marker

// Collects every stand marker that the marker manager reports.
internal fun standVisibilityCollector(
    list: MutableList<Marker>
): suspend (MapMarkerOptions, Marker, Boolean) -> Unit = { _, iconMarker, _ ->
    list.add(iconMarker)
}

suspend fun selectedLevelCollector(
    selectedLevel: PolygonItem,
    handlePoiMarkerVisibilities: suspend (PolygonItem) -> Unit
) {
    handlePoiMarkerVisibilities(selectedLevel)
}

suspend fun levelRefreshCollector(
    selectedLevel: PolygonItem,
    handlePoiMarkerVisibilities: suspend (PolygonItem) -> Unit
) {
    handlePoiMarkerVisibilities(selectedLevel)
}

suspend fun Iterable<FilterState>.addMarkersJob(
    markerManager: MapMarkerManager,
    singleStandModeVisitor: suspend (MapMarkerOptions, Marker, Boolean) -> Unit
) {
    for (filterState in this) {
        // Only icon markers are passed on. Other marker kinds in the filter are skipped here.
        val options = filterState.markers.filterIsInstance<IconMarkerOptions>()
        markerManager.addMarkers(
            filterState,
            options,
            singleStandModeVisitor
        )
    }
}

suspend fun Iterable<FilterState>.removeMarkersJob(
    markerManager: MapMarkerManager
) {
    for (filterState in this) {
        // Map markers may only be touched on the main thread
        withContext(Dispatchers.Main) {
            // Only text markers are removed here. Icon markers of the same filter stay on the map.
            val options = filterState.markers.filterIsInstance<TextMapMarker>()
            markerManager.removeMarkers(
                filterState,
                options
            )
        }
    }
}

suspend fun Iterable<FilterState>.updateMarkersJob(
    markerManager: MapMarkerManager
) {
    for (filterState in this) {
        // Removes markers that are gone and adds the new ones, on the main thread
        withContext(Dispatchers.Main) {
            val options =
                markerManager.getMarkersForItem(filterState)
                    .filterIsInstance<IconMarkerOptions>()
            val newMarkers =
                filterState.markers.filterIsInstance<IconMarkerOptions>()
            // Markers are compared by equality, so an options object equal to a new one stays on
            // the map. Anything present before but absent from the filter's list is removed, and
            // duplicates in either list are dropped by the set conversion.
            val toRemove = options.minus(newMarkers.toSet())
            // Only markers not already managed for this filter are added. With 3 shown and 4
            // wanted sharing 2, one is removed and two are added.
            val toAdd = newMarkers.minus(options.toSet())
            // Removal runs before adding, so the stale markers are gone before the new ones appear
            // for the same filter.
            markerManager.removeMarkers(
                filterState,
                toRemove
            )
            markerManager.addMarkers(
                filterState,
                toAdd
            )
            filterState
        }
    }
}
