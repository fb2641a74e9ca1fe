/*
 * Marker options that also carry an icon and an optional title; equality still compares only the
 * tag.
 */
package app.solrarix.geojson

import com.google.android.gms.maps.model.LatLng

class IconMarkerOptions(
    mapMarkerTag: MapMarkerTag,
    val icon: MarkerIcon,
    position: LatLng,
    weight: Float,
    val title: String? = null,
    anchorOffset: Double = 0.0
) : MapMarkerOptions(mapMarkerTag, position, weight, anchorOffset) {

}
