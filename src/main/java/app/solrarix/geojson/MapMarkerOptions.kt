/*
 * Common marker options compared only by runtime class and tag, so options with the same tag but a
 * different position or weight count as duplicates.
 */
package app.solrarix.geojson

import com.google.android.gms.maps.model.LatLng

sealed class MapMarkerOptions(
    val tag: MapMarkerTag,
    val position: LatLng,
    val weight: Float,
    val anchorOffset: Double
) {

    /**
     * These are not part of equals or hashCode, so changing them leaves hashing unaffected.
     */
    var layerIndex = 0
    var sortOrder = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MapMarkerOptions
        return tag == other.tag
    }

    override fun hashCode(): Int = tag.hashCode()
}
