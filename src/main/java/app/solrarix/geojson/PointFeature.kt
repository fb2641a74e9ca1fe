package app.solrarix.geojson

import app.geo2.GeoOpeningPropertiesJson
import org.json.JSONObject

class PointFeature(geoJsonFeature: y5.b_2, geoJsonProperties: JSONObject) :
    GeoFeatureBase<y5.e_2, GeoOpeningPropertiesJson>(geoJsonFeature, geoJsonProperties) {
    override val properties: GeoOpeningPropertiesJson = objectMapper.convertValue(
        rawProperties, GeoOpeningPropertiesJson::class.java
    )
}
