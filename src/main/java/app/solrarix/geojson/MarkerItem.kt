/*
 * Map item for a marker feature that also reports filter state: it is active when selected, and
 * its categories are its marker options set.
 */
package app.solrarix.geojson

class MarkerItem(feature: MarkerFeature) : MapItem<MarkerFeature>(feature), FilterState {

    var selected = false

    override fun isActive(): Boolean {
        return selected
    }

    override fun getCategories(): Set<MapMarkerOptions> {
        return markers
    }

    private val markers = mutableSetOf<MapMarkerOptions>()

}
