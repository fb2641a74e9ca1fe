/*
 * Item base holding a replaceable list of PolygonOptions, empty until assigned.
 */
package app.solrarix.geojson

import com.google.android.gms.maps.model.PolygonOptions

sealed class PolygonItemBase<F : GeoFeatureBase<*, *>>(feature: F) : MapItem<F>(feature) {
    var polygonOptions: List<PolygonOptions> = emptyList()
}
