/*
 * Sealed base for hall-plan GeoJSON features. It wraps a GeoJsonFeature with its raw JSON
 * properties and exposes the feature id, leaving typed properties to subclasses. Equality and
 * hashing use only the id and exact class, fitting these features for map keys and sets.
 */
package app.solrarix.geojson

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.jsonorg.JsonOrgModule
import org.json.JSONObject
import com.google.maps.android.data.Geometry
import com.google.maps.android.data.geojson.GeoJsonFeature

sealed class SolraRixFeature<out T : Geometry<*>, out P>
protected constructor(
	val geoJsonFeature: GeoJsonFeature,
	val geoJsonProperties: JSONObject,
) {
	companion object {
		val objectMapper = ObjectMapper().registerModule(JsonOrgModule())
	}

	val id: String
		get() = geoJsonFeature.id

	abstract val properties: P

	protected val rawProperties: JSONObject
		get() = geoJsonProperties

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		// Features of different subclasses never compare equal, even when their ids match.
		if(javaClass != other?.javaClass) return false

		other as SolraRixFeature<*, *>

		if(geoJsonFeature.id != other.geoJsonFeature.id) return false

		return true
	}

	override fun hashCode(): Int {
		return geoJsonFeature.id.hashCode()
	}
}
