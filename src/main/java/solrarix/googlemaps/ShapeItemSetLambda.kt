/*
 * Looks up the polygon item for an opening feature's level id. An unknown level is reported
 * through ZalteLorDataManager.reportInvalidLevel and gives an empty set.
 */
package solrarix.googlemaps

import app.solrarix.geojson.OpeningFeature
import app.solrarix.geojson.PolygonItem

internal class ShapeItemSetLambda(private val polygonItems: Map<String, PolygonItem>, private val service: ZalteLorDataManager) : (OpeningFeature) -> Set<PolygonItem> {
    override fun invoke(item: OpeningFeature) = mutableSetOf<PolygonItem>().apply {
        polygonItems[item.properties.levelId]?.let { add(it) }?: ZalteLorDataManager.reportInvalidLevel(service, item, item.properties.levelId)
    }
}
