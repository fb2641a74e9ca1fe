/*
 * Looks up the polygon item for a marker feature's level id. An unknown level is reported through
 * ZalteLorDataManager.reportInvalidLevel and gives an empty set.
 */
package solrarix.googlemaps

import app.solrarix.geojson.MarkerFeature
import app.solrarix.geojson.PolygonItem

internal class PointItemSetLambda(private val polygonItems: Map<String, PolygonItem>, private val service: ZalteLorDataManager) : (MarkerFeature) -> Set<PolygonItem> {
    override fun invoke(item: MarkerFeature) = mutableSetOf<PolygonItem>().apply {
        polygonItems[item.properties.levelId]?.let { add(it) }?: ZalteLorDataManager.reportInvalidLevel(service, item, item.properties.levelId)
    }
}
