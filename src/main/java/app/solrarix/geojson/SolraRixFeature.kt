package app.solrarix.geojson

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.jsonorg.JsonOrgModule
import org.json.JSONObject
import x5.c_2
import y5.b_2

sealed class SolraRixFeature<out T : c_2<*>, out P>
protected constructor(
	val geoJsonFeature: b_2,
	val geoJsonProperties: JSONObject,
) {
	companion object {
		val objectMapper = ObjectMapper().registerModule(JsonOrgModule())
	}

	val id: String
		get() = geoJsonFeature.b()

	/**
	 * Two features are equal only when they have the same runtime class and the same GeoJSON id.
	 */
	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(javaClass != other?.javaClass) return false

		other as GeoFeatureBase<*, *>

		if(geoJsonFeature.b() != other.geoJsonFeature.b()) return false

		return true
	}

	/**
	 * Hashes on the same id that equals compares, so equal features always share a hash.
	 */
	override fun hashCode(): Int {
		return geoJsonFeature.b().hashCode()
	}
}
