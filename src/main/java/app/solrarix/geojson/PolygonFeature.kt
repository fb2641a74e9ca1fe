/*
 * Polygon feature whose raw properties are converted into GeoLevelPropertiesJson at construction,
 * so conversion errors surface from the constructor.
 */
package app.solrarix.geojson

import app.geo2.GeoLevelPropertiesJson
import org.json.JSONObject

class PolygonFeature(geoJsonFeature: com.google.maps.android.data.geojson.GeoJsonFeature, geoJsonProperties: JSONObject) :
    GeoFeatureBase<com.google.maps.android.data.geojson.GeoJsonPolygon, GeoLevelPropertiesJson>(geoJsonFeature, geoJsonProperties) {

    override val properties: GeoLevelPropertiesJson = objectMapper.convertValue(
        rawProperties, GeoLevelPropertiesJson::class.java
    )
}
