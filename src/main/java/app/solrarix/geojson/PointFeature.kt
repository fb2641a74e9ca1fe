/*
 * Feature typed against line string geometry whose raw properties are converted into
 * GeoOpeningPropertiesJson at construction; its coordinates come from GeoFeatureBase.
 */
package app.solrarix.geojson

import app.geo2.GeoOpeningPropertiesJson
import org.json.JSONObject

class PointFeature(geoJsonFeature: com.google.maps.android.data.geojson.GeoJsonFeature, geoJsonProperties: JSONObject) :
    GeoFeatureBase<com.google.maps.android.data.geojson.GeoJsonLineString, GeoOpeningPropertiesJson>(geoJsonFeature, geoJsonProperties) {
    /**
     * Conversion errors propagate out of the constructor.
     */
    override val properties: GeoOpeningPropertiesJson = objectMapper.convertValue(
        rawProperties, GeoOpeningPropertiesJson::class.java
    )
}
