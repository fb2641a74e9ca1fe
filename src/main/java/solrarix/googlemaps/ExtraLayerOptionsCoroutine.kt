/*
 * Turns the features of a GeoJSON layer into polyline and polygon options and adds them to a
 * SolraRix builder as extra overlays. Stroke, fill and opacity properties are turned into colors
 * by ZalteLorDataManager.parseColorWithAlpha, and widths are converted from dp to pixels by
 * DimenUtils.dpToPx.
 */
package solrarix.googlemaps

import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonLineString
import com.google.maps.android.data.geojson.GeoJsonMultiLineString
import com.google.maps.android.data.geojson.GeoJsonPolygon
import app.solrarix.geojson.SolraRix
import app.text.DimenUtils

// Only line and polygon features become overlays; other geometries are skipped
internal fun extraLayerOptionsCoroutine(layer: GeoJsonLayer, builder: SolraRix.SolraRixBuilder, payload: ZalteLorDataManager): SolraRix.SolraRixBuilder {
    val l = ArrayList<PolylineOptions>()
    val p = ArrayList<PolygonOptions>()
    layer.features.forEach {
        // The when binds the geometry so each branch can smart-cast it. A stroke-width that is
        // missing or not a number falls back to 2 dp.
        when (val geometry = it.geometry) {
            is GeoJsonLineString, is GeoJsonMultiLineString -> PolylineOptions()
                .zIndex(0f)
                .width(DimenUtils.dpToPx(it.getProperty("stroke-width").takeIf { it != null }?.let { it.toFloatOrNull() }?: 2f))
                .apply {
                    // The color is set only when parsing gives a value, so a feature without a
                    // usable stroke keeps the default color of PolylineOptions.
                    ZalteLorDataManager.parseColorWithAlpha(payload, it.getProperty("stroke"), it.getProperty("stroke-opacity").takeIf { it != null }?.let { it.toFloatOrNull() })?.let {
                        color(it.toInt())
                    }
                    // All lines of a multi-line string go into one polyline, so the separate lines
                    // are joined end to end.
                    when (geometry) {
                        is GeoJsonLineString -> addAll(geometry.coordinates)
                        is GeoJsonMultiLineString -> geometry.lineStrings.forEach {
                            addAll(it.coordinates)
                        }
                    }
                }.let { l.add(it) }
            is GeoJsonPolygon -> PolygonOptions()
                .zIndex(0f)
                .strokeWidth(DimenUtils.dpToPx(it.getProperty("stroke-width").takeIf { it != null }?.let { it.toFloatOrNull() }?: 2f))
                .apply {
                    ZalteLorDataManager.parseColorWithAlpha(payload, it.getProperty("stroke"), it.getProperty("stroke-opacity").takeIf { it != null }?.let { it.toFloatOrNull() })?.let {
                        strokeColor(it.toInt())
                    }
                    ZalteLorDataManager.parseColorWithAlpha(payload, it.getProperty("fill"), it.getProperty("fill-opacity").takeIf { it != null }?.let { it.toFloatOrNull() })?.let {
                        fillColor(it.toInt())
                    }
                    // The outer ring and any holes are flattened into one point list, so holes are
                    // joined to the outline and not cut out.
                    addAll(geometry.coordinates.flatten())
                }.let { p.add(it) }
        }
    }
    // Both lists are filled first, so the builder gets each kind of overlay as a single list.
    return builder.extraPolygons(p).extraPolylines(l)
}
