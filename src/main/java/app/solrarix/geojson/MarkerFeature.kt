/*
 * Point feature whose raw properties are converted into GeoPoiPropertiesJson when it is
 * constructed; its position comes from PointFeatureBase.coordinates.
 */
package app.solrarix.geojson

import app.geo2.GeoPoiPropertiesJson
import org.json.JSONObject

class MarkerFeature(geoJsonFeature: com.google.maps.android.data.geojson.GeoJsonFeature, geoJsonProperties: JSONObject) : PointFeatureBase<GeoPoiPropertiesJson>(geoJsonFeature, geoJsonProperties) {

    override val properties: GeoPoiPropertiesJson = objectMapper.convertValue(
        rawProperties, GeoPoiPropertiesJson::class.java
    )
}
