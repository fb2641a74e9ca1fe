package app.solrarix.geojson

import com.google.android.gms.maps.model.LatLng
import org.json.JSONObject

sealed class GeoFeatureBase<T : x5.c_2<*>, P>(
        geoJsonFeature: y5.b_2,
        geoJsonProperties: JSONObject)
    : SolraRixFeature<T, P>(geoJsonFeature, geoJsonProperties) {

    val coordinates: List<List<LatLng>> by lazy {
        // Every geometry becomes a list of rings: multi-polygons are flattened, a single line
        // becomes one ring, and other types give an empty list.
        val coordinates: List<List<LatLng>> = when (val obj = geoJsonFeature.a()) {
            is y5.i_2 -> {
                obj.f().flatMap { it.d() }
            }
            is y5.m_2 -> {
                // All rings of the polygon are merged into one list, so holes are not kept apart.
                listOf(obj.d().flatten())
            }
            is y5.e_2 -> {
                listOf(obj.e())
            }
            else -> listOf()

        }

        coordinates
    }
}
