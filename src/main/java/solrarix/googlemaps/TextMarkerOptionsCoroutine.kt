/*
 * Builds the text label marker for one filtered map item, or returns null when the item gets no
 * label. Stands show their name. Halls show the code found by id through the hall persistence
 * helper, and fall back to the feature id when there is no record or code. Marker items show their
 * localized name, and any other type gives null.
 */
package solrarix.googlemaps

import app.solrarix.geojson.FilterState
import app.solrarix.geojson.HallFeature
import app.solrarix.geojson.MapMarkerTag
import app.solrarix.geojson.MarkerItem
import app.solrarix.geojson.OpeningFeature
import app.solrarix.geojson.PlaceType
import app.solrarix.geojson.StandFeature
import app.solrarix.geojson.TextMapMarker

internal fun textMarkerOptionsCoroutine(item: FilterState, refine: Boolean, payload: ZalteLorDataManager): TextMapMarker? = when (item) {
    // Stand labels are left out while refine is set
    is StandFeature -> if (!refine) item.feature.let {
        TextMapMarker(MapMarkerTag(it.id, PlaceType.STAND), it.properties.name, it.properties.displayPoint.toLatLng(), 60f)
    } else null
    is HallFeature -> (item.feature as OpeningFeature).let { c ->
        (ZalteLorDataManager.getHallPersistenceHelper(payload).findByRealmId(c.id)?.code.takeIf { it != null }?: c.id).let { s ->
            TextMapMarker(MapMarkerTag(c.id, PlaceType.HALL), s, c.properties.displayPoint.toLatLng(), 60f)
        }
    }
    is MarkerItem -> TextMapMarker(MapMarkerTag(item.id, PlaceType.POI), item.feature.properties.name.localize(), item.feature.coordinates, 60f)
    else -> null
}
