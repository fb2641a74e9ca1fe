package app.solrarix.geojson

import com.google.android.gms.maps.model.LatLng
import org.json.JSONObject

sealed class PointFeatureBase<P>(geoJsonFeature: y5.b_2, geoJsonProperties: JSONObject) :
        SolraRixFeature<y5.k_2, P>(geoJsonFeature, geoJsonProperties) {

        /**
         * Lazy so a feature without a point geometry fails only when its coordinates are first
         * read.
         */
        val coordinates : LatLng by lazy {
            var coordinates = geoJsonFeature.a()
            if (coordinates !is y5.k_2) {
                error("markers must have a GeoJsonPoint")
            }
            // Converts the point geometry to a LatLng.
            coordinates.e()

        }

}
