package app.solrarix.geojson

import app.geo2.GeoUnitPropertiesJson
import org.json.JSONObject
import y5.b_2
import y5.m_2

class UnitFeature(
	geoJsonFeature: b_2,
	geoJsonProperties: JSONObject,
) : GeoFeatureBase<m_2, GeoUnitPropertiesJson>(
	geoJsonFeature,
	geoJsonProperties
) {
	/**
	 * Properties are converted eagerly at construction, so any failure converting the JSON
	 * surfaces when the feature is built.
	 */
	override val properties: GeoUnitPropertiesJson = objectMapper.convertValue(geoJsonProperties, GeoUnitPropertiesJson::class.java)
}
