package app.solrarix.geojson

import app.geo2.GeoHallPropertiesJson
import org.json.JSONObject
import y5.b_2
import y5.m_2

class OpeningFeature(
	geoJsonFeature: b_2,
	geoJsonProperties: JSONObject,
) : GeoFeatureBase<m_2, GeoHallPropertiesJson>(
	geoJsonFeature,
	geoJsonProperties
) {
	/**
	 * Properties are parsed as hall properties and converted eagerly, so bad JSON fails when the
	 * feature is created.
	 */
	override val properties: GeoHallPropertiesJson = objectMapper.convertValue(geoJsonProperties, GeoHallPropertiesJson::class.java)
}
