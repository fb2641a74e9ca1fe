package app.solrarix.geojson

import app.geo2.GeoPoiPropertiesJson
import org.json.JSONObject

class MarkerFeature(geoJsonFeature: y5.b_2, geoJsonProperties: JSONObject) : PointFeatureBase<GeoPoiPropertiesJson>(geoJsonFeature, geoJsonProperties) {

    /**
     * Properties are converted into the POI type when the feature is constructed.
     */
    override val properties: GeoPoiPropertiesJson = objectMapper.convertValue(
        rawProperties, GeoPoiPropertiesJson::class.java
    )
}
