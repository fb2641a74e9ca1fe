/*
 * Polygon-based item that also acts as a FilterState, reporting its private selected flag (which
 * starts false) and its internal marker options set.
 */
package app.solrarix.geojson

sealed class MarkerItemBase<F : GeoFeatureBase<*, *>>(feature: F) : PolygonItemBase<F>(feature), FilterState {

    private var selected = false

    override fun isActive(): Boolean {
        return selected
    }

    override fun getCategories(): Set<MapMarkerOptions> {
        return markers
    }

    private val markers = mutableSetOf<MapMarkerOptions>()

}
