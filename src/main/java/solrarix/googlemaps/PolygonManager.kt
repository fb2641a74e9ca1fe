/*
 * Draws the polygons of PolygonItemBase items on a GoogleMap, keeps them indexed by item and by
 * item id, and moves the camera when an item is off screen. Adding and removing run on the main
 * dispatcher. Adding draws each polygon option, records it in both indexes and reports it to
 * polygonCallback with isExisting false. Adding an item that is already known only replays the
 * callback with true. Focusing first centers the item's bounding box at the current zoom, then
 * fits the bounds if that is not enough; scroll gestures are off while either animation runs.
 */
package solrarix.googlemaps

import android.graphics.Rect
import androidx.compose.runtime.internal.StabilityInferred
import app.solrarix.geojson.PolygonItemBase
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

@StabilityInferred(parameters = 0)
class PolygonManager(
    private val googleMap: GoogleMap
) {
    interface PolygonManagerFactory {
        fun create(googleMap: GoogleMap): PolygonManager
    }

    /**
     * Insertion-ordered; each item maps to every polygon drawn for it, so an item with several
     * polygon options has several entries.
     */
    private val polygonsByItem = LinkedHashMap<PolygonItemBase<*>, MutableList<Polygon>>()

    /**
     * Holds one polygon per id, so for an item with several options only the last drawn polygon
     * can be found by tag.
     */
    private val polygonsByTag = LinkedHashMap<String, Polygon>()

    var polygonCallback: ((mapItem: PolygonItemBase<*>, polygon: Polygon, isExisting: Boolean) -> Unit)? = null
        set(value) {
            field = value

            // A non-null callback is replayed at once for every polygon already drawn, with
            // isExisting true, so it sees the current map state.
            if (value != null) {
                for ((item, polygons) in polygonsByItem) {
                    for (polygon in polygons) {
                        value(item, polygon, true)
                    }
                }
            }
        }

    var removedCallback: ((PolygonItemBase<*>) -> Unit)? = null

    /**
     * An item with no polygon options gets no polygonsByItem entry. yield after each polygon lets
     * other main-dispatcher work run between additions.
     */
    private suspend fun addPolygonsToMap(item: PolygonItemBase<*>) {
        for (polygonOption in item.polygonOptions) {
            val polygon = googleMap.addPolygon(polygonOption)
            // The tag is the item id, which removePolygons later uses to clear polygonsByTag.
            polygon.tag = item.id

            polygonsByTag[item.id] = polygon
            polygonsByItem.getOrPut(item) { mutableListOf() }.add(polygon)

            polygonCallback?.invoke(item, polygon, false)

            yield()
        }
    }

    // If a location is visible inside the given screen rect
    private fun isPointVisible(rect: Rect, location: LatLng, projection: Projection): Boolean {
        // Rect.contains excludes the right and bottom edges, so a point exactly on them counts as
        // hidden.
        val point = projection.toScreenLocation(location)
        return rect.contains(point.x, point.y)
    }

    private fun areBoundsVisible(
        bounds: LatLngBounds,
        visibleRect: Rect
    ): Boolean {
        // The projection is read once so both corners are measured against the same camera state.
        val projection = googleMap.projection

        // Both corners of the bounding box must lie inside the visible area
        return isPointVisible(visibleRect, bounds.southwest, projection) &&
            isPointVisible(visibleRect, bounds.northeast, projection)
    }

    private fun focusOnBounds(bounds: LatLngBounds, visibleRect: Rect) {
        val cameraUpdate = CameraPosition.Builder().run {
            target(bounds.center)
            zoom(googleMap.cameraPosition.zoom)
            bearing(googleMap.cameraPosition.bearing)
            build()
        }.let {
            CameraUpdateFactory.newCameraPosition(it)
        }

        // Scroll gestures come back on cancel, on success, or when the follow-up animateToBounds
        // ends.
        googleMap.uiSettings.isScrollGesturesEnabled = false

        googleMap.animateCamera(cameraUpdate, 300, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                // Centering keeps the zoom, so a box larger than visibleRect stays partly hidden;
                // fitting the bounds may then change the zoom.
                if (!areBoundsVisible(bounds, visibleRect)) {
                    animateToBounds(bounds)
                }
                else {
                    googleMap.uiSettings.isScrollGesturesEnabled = true
                }
            }

            override fun onCancel() {
                googleMap.uiSettings.isScrollGesturesEnabled = true
            }
        })
    }

    private fun animateToBounds(bounds: LatLngBounds) {
        // Padding is 100 px, and the bounds are fitted to the whole map view rather than to
        // visibleRect.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 100)

        googleMap.uiSettings.isScrollGesturesEnabled = false

        googleMap.animateCamera(cu, 800, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                googleMap.uiSettings.isScrollGesturesEnabled = true
            }
            override fun onCancel() {
                googleMap.uiSettings.isScrollGesturesEnabled = true
            }
        })
    }

    private fun boundsOf(polygons: List<Polygon>): LatLngBounds {
        val builder = LatLngBounds.builder()

        for (polygon in polygons) {
            for (point in polygon.points) {
                builder.include(point)
            }
        }

        // LatLngBounds.Builder.build throws IllegalStateException if no point was included.
        return builder.build()
    }

    suspend fun addPolygons(items: Iterable<PolygonItemBase<*>>) {
        withContext(Dispatchers.Main) {
            for (item in items) {
                addPolygons(item)
            }
        }
    }

    /**
     * Items are matched by equals and hashCode. A known item is never redrawn, even if its polygon
     * options now differ.
     */
    suspend fun addPolygons(item: PolygonItemBase<*>) {
        withContext(Dispatchers.Main) {
            val polygons = polygonsByItem[item]
            if (polygons == null) {
                addPolygonsToMap(item)
            }
            else {
                val callback = polygonCallback
                if (callback != null) {
                    for (polygon in polygons) {
                        callback(item, polygon, true)
                    }
                }
            }
        }
    }

    suspend fun removePolygons(items: Iterable<PolygonItemBase<*>>) {
        withContext(Dispatchers.Main) {
            for (item in items) {
                removePolygons(item)
            }
        }
    }

    /**
     * removedCallback fires even for an item that was never added.
     */
    suspend fun removePolygons(item: PolygonItemBase<*>) =
        withContext(Dispatchers.Main) {
            polygonsByItem.remove(item)?.forEach {
                polygonsByTag.remove(it.tag)
                it.remove()
            }

            removedCallback?.invoke(item)
        }

    /**
     * This is not suspending and calls GoogleMap directly, so it must run on the main thread.
     * Unknown items are ignored.
     */
    fun focusItemIfHidden(mapItem: PolygonItemBase<*>, visibleRect: Rect) {
        polygonsByItem[mapItem]?.let { polygons ->

            val centerBounds = boundsOf(polygons)

            if (!areBoundsVisible(centerBounds, visibleRect)) {
                focusOnBounds(centerBounds, visibleRect)
            }
        }
    }

    /**
     * Returns null for an id that was never added or has been removed.
     */
    fun getPolygonByTag(tag: String): Polygon? {
        return polygonsByTag[tag]
    }
}
