/*
 * GeoJSON polygon feature for a hall whose properties are typed as GeoHallPropertiesJson.
 */
package app.solrarix.geojson

import app.geo2.GeoHallPropertiesJson
import org.json.JSONObject
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonPolygon

class OpeningFeature(
	geoJsonFeature: GeoJsonFeature,
	geoJsonProperties: JSONObject,
) : GeoFeatureBase<GeoJsonPolygon, GeoHallPropertiesJson>(
	geoJsonFeature,
	geoJsonProperties
) {
	/**
	 * Converted eagerly through the object mapper, so a mismatch surfaces while the feature is
	 * constructed.
	 */
	override val properties: GeoHallPropertiesJson = objectMapper.convertValue(geoJsonProperties, GeoHallPropertiesJson::class.java)
}
