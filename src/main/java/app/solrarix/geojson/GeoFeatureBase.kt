/*
 * Base for features with polygon, multipolygon or line string geometry; it exposes that geometry
 * as lists of LatLng paths for subclasses that add typed properties.
 */
package app.solrarix.geojson

import com.google.android.gms.maps.model.LatLng
import org.json.JSONObject

sealed class GeoFeatureBase<T : com.google.maps.android.data.Geometry<*>, P>(
        geoJsonFeature: com.google.maps.android.data.geojson.GeoJsonFeature,
        geoJsonProperties: JSONObject)
    : SolraRixFeature<T, P>(geoJsonFeature, geoJsonProperties) {

    /**
     * Computed on first access. A multipolygon gives one list per ring. A polygon with a 5-point
     * outer ring and a 4-point hole gives one 9-point list. Other geometries give an empty list.
     */
    val coordinates: List<List<LatLng>> by lazy {
        when (val geometry = geoJsonFeature.geometry) {
            is com.google.maps.android.data.geojson.GeoJsonMultiPolygon -> {
                geometry.polygons.flatMap { it.coordinates }
            }
            is com.google.maps.android.data.geojson.GeoJsonPolygon -> {
                listOf(geometry.coordinates.flatten())
            }
            is com.google.maps.android.data.geojson.GeoJsonLineString -> {
                listOf(geometry.coordinates)
            }
            else -> listOf()

        }
    }
}
