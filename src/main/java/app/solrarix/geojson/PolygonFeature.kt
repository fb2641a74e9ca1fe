package app.solrarix.geojson

import app.geo2.GeoLevelPropertiesJson
import org.json.JSONObject

/**
 * Properties are converted from the raw JSON into the level-properties type on construction.
 */
class PolygonFeature(geoJsonFeature: y5.b_2, geoJsonProperties: JSONObject) :
    GeoFeatureBase<y5.m_2, GeoLevelPropertiesJson>(geoJsonFeature, geoJsonProperties) {

    override val properties: GeoLevelPropertiesJson = objectMapper.convertValue(
        rawProperties, GeoLevelPropertiesJson::class.java
    )
}
