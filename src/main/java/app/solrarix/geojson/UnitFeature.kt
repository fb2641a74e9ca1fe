/*
 * GeoJSON polygon feature for a unit whose properties are typed as GeoUnitPropertiesJson.
 */
package app.solrarix.geojson

import app.geo2.GeoUnitPropertiesJson
import org.json.JSONObject
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonPolygon

class UnitFeature(
	geoJsonFeature: GeoJsonFeature,
	geoJsonProperties: JSONObject,
) : GeoFeatureBase<GeoJsonPolygon, GeoUnitPropertiesJson>(
	geoJsonFeature,
	geoJsonProperties
) {
	/**
	 * Converted eagerly through the object mapper, so a mismatch surfaces while the feature is
	 * constructed.
	 */
	override val properties: GeoUnitPropertiesJson = objectMapper.convertValue(geoJsonProperties, GeoUnitPropertiesJson::class.java)
}
