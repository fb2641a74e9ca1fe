/*
 * Maps a line feature to the polygon items it binds to by passing the feature, its hall id and the
 * shared polygon and hall maps to ZalteLorDataManager.collectBindings.
 */
package solrarix.googlemaps

import app.solrarix.geojson.HallFeature
import app.solrarix.geojson.LineFeature
import app.solrarix.geojson.PolygonItem
import app.solrarix.geojson.PolygonItemBase

internal class FeatureStyleLambda(private val service: ZalteLorDataManager, private val polygonItems: Map<String, PolygonItem>, private val hallFeatures: Map<String, HallFeature>) : (LineFeature) -> Set<PolygonItemBase<*>> {
    override fun invoke(item: LineFeature) = ZalteLorDataManager.collectBindings(service, item, item.properties.hallId, polygonItems, hallFeatures)
}
