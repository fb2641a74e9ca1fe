package app.solrarix.geojson

class MarkerItem(feature: MarkerFeature) : MapItem<MarkerFeature>(feature), FilterState {

    /**
     * Drives isActive, so flipping it changes this item's filter state.
     */
    var selected = false

    override val isActive: Boolean
        get() {
            return selected
        }

    override fun getCategories(): Set<MapMarkerOptions> {
        return markers
    }

    private val markers = mutableSetOf<MapMarkerOptions>()

}
