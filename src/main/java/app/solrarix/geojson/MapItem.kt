/*
 * Wraps a feature as a map item identified by the feature's id.
 */
package app.solrarix.geojson

sealed class MapItem<F : SolraRixFeature<*, *>>(val source: F) {

    val id: String
        get() = source.id

    val feature: F
        get() = source

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match, so a MarkerItem and a PolygonItem that share an id are not
        // equal.
        if (javaClass != other?.javaClass) return false

        other as MapItem<*>
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
