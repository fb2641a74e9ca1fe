package app.solrarix.geojson

import app.geo2.GeoStandPropertiesJson
import org.json.JSONObject

class LineFeature(geoJsonFeature: y5.b_2, geoJsonProperties: JSONObject) :
    GeoFeatureBase<y5.m_2, GeoStandPropertiesJson>(geoJsonFeature, geoJsonProperties) {
    override val properties: GeoStandPropertiesJson = objectMapper.convertValue(
        rawProperties, GeoStandPropertiesJson::class.java
    )
}
