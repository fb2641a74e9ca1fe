package app.solrarix.geojson

import com.google.android.gms.maps.model.LatLng

/** Map marker that carries a text. */
class TextMapMarker(
	mapMarkerTag: MapMarkerTag,
	val text: String,
	position: LatLng,
	anchorOffsetX: Float,
	anchorOffsetY: Double = 0.0,
) : MapMarkerOptions(mapMarkerTag, position, anchorOffsetX, anchorOffsetY)
