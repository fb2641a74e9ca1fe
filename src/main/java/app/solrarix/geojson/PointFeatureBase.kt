/*
 * Base for features located at a single point, exposing that point as one LatLng.
 */
package app.solrarix.geojson

import com.google.android.gms.maps.model.LatLng
import org.json.JSONObject

sealed class PointFeatureBase<P>(geoJsonFeature: com.google.maps.android.data.geojson.GeoJsonFeature, geoJsonProperties: JSONObject) :
        SolraRixFeature<com.google.maps.android.data.geojson.GeoJsonPoint, P>(geoJsonFeature, geoJsonProperties) {

        /**
         * Checked on first access, not at construction. A non-point geometry throws
         * IllegalStateException at that moment; otherwise the point is cached.
         */
        val coordinates : LatLng by lazy {
            var coordinates = geoJsonFeature.geometry
            if (coordinates !is com.google.maps.android.data.geojson.GeoJsonPoint) {
                error("markers must have a GeoJsonPoint")
            }
            coordinates.coordinates

        }

}
