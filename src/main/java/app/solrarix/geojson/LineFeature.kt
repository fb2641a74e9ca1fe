/*
 * Feature whose raw properties are converted into GeoStandPropertiesJson when it is built; its
 * coordinates come from GeoFeatureBase.
 */
package app.solrarix.geojson

import app.geo2.GeoStandPropertiesJson
import org.json.JSONObject

class LineFeature(geoJsonFeature: com.google.maps.android.data.geojson.GeoJsonFeature, geoJsonProperties: JSONObject) :
    GeoFeatureBase<com.google.maps.android.data.geojson.GeoJsonPolygon, GeoStandPropertiesJson>(geoJsonFeature, geoJsonProperties) {
    /**
     * The conversion runs eagerly, so any exception from it propagates out of the constructor.
     */
    override val properties: GeoStandPropertiesJson = objectMapper.convertValue(
        rawProperties, GeoStandPropertiesJson::class.java
    )
}
