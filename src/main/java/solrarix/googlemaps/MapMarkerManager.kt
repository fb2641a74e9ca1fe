/*
 * Keeps Google Map markers in step with a set of filter states. Each MapMarkerOptions is turned
 * into at most one Marker, cached in markers and grouped by owning FilterState in markersByItem.
 * Text labels are drawn into bitmaps whose pixel size is written back into the options, which lets
 * updateMarkerVisibilities project each label to a screen rectangle and settle overlaps by
 * anchorOffset. The results go to showMarker and hideMarker, which fade markers with alpha
 * animations on the main thread. Markers must be added before a visibility pass can find them, and
 * removal clears both maps and takes the marker off the map.
 */
package solrarix.googlemaps

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.widget.TextView
import app.solrarix.geojson.FilterState
import app.solrarix.geojson.IconMarkerOptions
import app.solrarix.geojson.MapMarkerOptions
import app.solrarix.geojson.MarkerIcon
import app.solrarix.geojson.MarkerItem
import app.solrarix.geojson.TextMapMarker
import de.elmenex.messeapp.core.AppHolder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

class MapMarkerManager(
    private val googleMap: GoogleMap
) {
    companion object

    private data class Dimension(val width: Int, val height: Int)

    /**
     * cached is true when the Marker came from the markers map and false when it was just added to
     * the map; addMarkers records only uncached ones.
     */
    private data class GMMarker(
        val marker: Marker,
        val cached: Boolean
    )

    interface MarkerManagerFactory {
        fun create(googleMap: GoogleMap): MapMarkerManager
    }

    /**
     * One Marker per options key, found by the key's equals and hashCode, so options that compare
     * equal share one marker.
     */
    private val markers = mutableMapOf<MapMarkerOptions, Marker>()
    /**
     * Options added for each FilterState; getMarkersForItem and removeMarkers read it.
     */
    private val markersByItem = mutableMapOf<FilterState, MutableList<MapMarkerOptions>>()

    // #region SetVisibility
    /**
     * Smoothly shows/hides a marker using an alpha animation on the main thread
     *
     * @param marker The marker to animate
     * @param visible `true` to show the marker, `false` to hide it
     * @param onVisibilityChanged Optional callback invoked when the visibility change completes
     */
    private suspend fun visibility(
        marker: Marker,
        visible: Boolean,
        onVisibilityChanged : ((Marker) -> Unit)? = null
    ) {
        withContext(Dispatchers.Main) {
            // Any positive alpha counts as already shown, while hiding is skipped only at exactly
            // 0; the callback still runs so callers such as hideMarker carry on. For example,
            // alpha 0.4 with visible true returns without animating.
            if (visible && marker.alpha > 0 || !visible && marker.alpha == 0f) {
                onVisibilityChanged?.invoke(marker)
                return@withContext
            }
            val start = if (visible) 0.0f else 1.0f
            val end = if (visible) 1.0f else 0.0f

            // The animator drives the marker's alpha through its setAlpha setter from start to end
            // over 300 ms.
            val fadeAnim = ObjectAnimator.ofFloat(marker, "alpha", start, end)

            fadeAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    marker.alpha = start
                }

                // Pinning the end value means a finished hide leaves alpha at exactly 0f, which
                // the early exit above tests; the callback runs only here, after the fade.
                override fun onAnimationEnd(animation: Animator) {
                    marker.alpha = end
                    onVisibilityChanged?.invoke(marker)
                }
            })
            fadeAnim.addUpdateListener { }
            fadeAnim.duration = 300
            fadeAnim.start()
        }
    }
    // #endregion SetVisibility


    // #region CreateMarkers
    /**
     * Creates all `MapMarkers` for the given items
     */
    suspend fun addAllMarkers(
        items: Iterable<FilterState>,
        onMarkerAdded : (suspend (marker: MapMarkerOptions, actualMarkerOptions: Marker, cached: Boolean) -> Unit)?
    ) {
        // Items are handled one after another on the main thread, where GoogleMap marker calls
        // have to run.
        withContext(Dispatchers.Main) {
            items.forEach { addAllMarkers(it, onMarkerAdded) }
        }
    }

    private suspend fun addAllMarkers(
        item: FilterState,
        onMarkerAdded : (suspend (marker: MapMarkerOptions, actualMarkerOptions: Marker, cached: Boolean) -> Unit)?
    ) {
        withContext(Dispatchers.Main) {
            addMarkers(item, item.categories, onMarkerAdded)
        }
    }

    /**
     * A cache hit returns cached true without touching the map; otherwise the options subtype
     * picks label or icon creation, and null means the map returned no marker.
     */
    private fun getOrCreateMarker(markerOptions: MapMarkerOptions): GMMarker? {
        markers[markerOptions]?.let {
            return toGMMarker(it, true)
        }
        val gMarker = when (markerOptions) {
            is TextMapMarker -> createLabelMarker(markerOptions)
            is IconMarkerOptions -> createSingleMarker(markerOptions)
        }
        return gMarker?.let { toGMMarker(it, false) }
    }

    private fun createSingleMarker(markerOptions: IconMarkerOptions): Marker? {
        val googleMarkerOptions = MarkerOptions()
            .position(markerOptions.position)
            .icon(markerOptions.icon.descriptor)
            .title(markerOptions.title)
            .zIndex(markerOptions.weight)

        // Selected icons are anchored at their top centre, so they hang below the position; other
        // icons keep the default bottom-centre anchor.
        if (markerOptions.icon is MarkerIcon.SelectedMarkerIcon) {
            googleMarkerOptions.anchor(0.5f, 0.0f)
        }

        val marker = googleMap.addMarker(googleMarkerOptions)
        marker?.setTag(markerOptions.tag)
        return marker
    }

    private fun createLabelMarker(markerOptions: TextMapMarker): Marker? {
        val markerDimensions = createLabelBitmapMarker(googleMap, markerOptions) ?: return null
        val markerMarker = markerDimensions.first
        val dim = markerDimensions.second
        // The bitmap width goes into layerIndex and its height into sortOrder; screenRect reads
        // them back as the label size. For example, a 64x36 bitmap gives layerIndex 64 and
        // sortOrder 36.
        markerOptions.layerIndex = dim.width
        markerOptions.sortOrder = dim.height

        return markerMarker
    }

    private fun createLabelBitmapMarker(
        map: GoogleMap,
        markerOptions: TextMapMarker,
    ): Pair<Marker, Dimension>?
    {
        // The TextView serves only to supply a Paint configured for a 10sp text size;
        // getTextBounds then measures the tight bounds of the text.
        val textView = TextView(AppHolder.database.contextHolder.context)
        textView.text = markerOptions.text
        textView.textSize = 10f

        val paint = textView.paint
        val bounds: Rect = Rect()
        paint.getTextBounds(markerOptions.text, 0, textView.length(), bounds)
        paint.textAlign = Paint.Align.CENTER

        // The bitmap adds 12 px of padding on each side of the text bounds, so text measuring
        // 40x12 gives a 64x36 bitmap.
        val bitmap = Bitmap.createBitmap(
            bounds.width() + 24,
            bounds.height() + 24,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        paint.color = Color.BLACK

        val roundRect = RectF(
            0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()
        )
        val bgPaint = Paint()
        bgPaint.color = Color.WHITE
        bgPaint.style = Paint.Style.FILL
        // 179 out of 255 is about 70 percent opacity; blank text gets a fully transparent
        // background.
        bgPaint.alpha = if (markerOptions.text.isBlank()) 0 else 179

        val arc = 20f
        canvas.drawRoundRect(roundRect, arc, arc, bgPaint)

        // The centre-aligned text sits at half the width, with its baseline placed so the bottom
        // of the text ends 12 px above the bitmap's bottom edge. For example, height 36 and
        // bounds.bottom 3 give baseline y 21.
        canvas.drawText(
            markerOptions.text,
            canvas.width / 2f,
            (canvas.height - 12 - bounds.bottom).toFloat(),
            paint
        )

        // Labels start at alpha 0 and appear only when a visibility pass fades them in; the centre
        // anchor matches the centred rectangle that screenRect builds.
        val googleMarkerOptions = MarkerOptions()
            .position(markerOptions.position.let { LatLng(it.latitude, it.longitude) })
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            .anchor(0.5f, 0.5f)
            .alpha(0.0f)
            .zIndex(markerOptions.weight)

        val marker = map.addMarker(googleMarkerOptions) ?: return null
        marker.setTag(markerOptions.tag)
        return Pair(marker, Dimension(bitmap.width, bitmap.height))
    }
    // #endregion CreateMarkers


    // #region UpdateMarkerVisibilities
    /**
     * Calculates the current marker position in the visible map area
     */
    private suspend fun calcMarkerScreenCenter(markerOptions: MapMarkerOptions): Point {
        // The map projection is read on the main thread.
        return withContext(Dispatchers.Main) {
            googleMap.projection.toScreenLocation(markerOptions.position)
        }
    }

    /**
     * Determines visibility of markerOptions dependent on its position and intersecting
     * markerOptions in rectToStorePoi
     */
    private suspend fun determineVisibilities(
        item: FilterState?,
        markerOptions: MapMarkerOptions,
        screenRect : Rect,
        rectToStorePoi: MutableMap<Rect, MapMarkerOptions>
    ): Pair<MapMarkerOptions?, List<MapMarkerOptions>> {
        // Returns the options to show, or null, together with the stored options that must now be
        // hidden.
        var currentMarkerCBOOption: MapMarkerOptions? = markerOptions
        val toHide = mutableListOf<MapMarkerOptions>()

        // Only labels with anchorOffset below 100 that belong to an inactive or unknown item
        // compete for space. The rest are stored without any check, but they remain in the map as
        // obstacles for labels that come later.
        if (markerOptions.anchorOffset < 100 && (item == null || !item.isActive)) {
            val intersections = intersectingRects(screenRect, rectToStorePoi.keys)
            if (intersections.isEmpty()) {
                // Show this marker
                rectToStorePoi[screenRect] = markerOptions
            } else {
                // To win, a label needs a strictly higher anchorOffset than every stored label it
                // overlaps, and a missing entry counts as 0.0. With stored labels at 5 and 20, a
                // new 10 is hidden, while a new 30 replaces both.
                val shouldShow = intersections.all { rToSto ->
                    (rectToStorePoi[rToSto]?.anchorOffset
                        ?: 0.0) < markerOptions.anchorOffset
                }
                if (shouldShow) {
                    // Show this marker and hide the intersecting stored markers
                    rectToStorePoi[screenRect] = markerOptions
                    intersections.forEach { rect ->
                        rectToStorePoi.remove(rect)?.also { toHide.add(it) }
                    }
                } else {
                    // Keep shown markers and hide this marker
                    currentMarkerCBOOption = null
                    toHide.add(markerOptions)
                }
            }
        } else {
            // Always display markers with a high anchorOffset or of an active item
            rectToStorePoi[screenRect] = markerOptions
        }

        return Pair(currentMarkerCBOOption, toHide)
    }

    /**
     * Returns all Rects in the set rects that intersect with the Rect rect
     */
    private suspend fun intersectingRects(
        rect: Rect,
        rects: MutableSet<Rect>
    ): List<Rect> = withContext(Dispatchers.Default) {
        return@withContext rects
            .filter { Rect.intersects(rect, it) }
    }

    private fun toGMMarker(marker: Marker, cached: Boolean) =
        GMMarker(marker, cached)

    /// Screen rect of a single MapMarkerOptions
    private suspend fun screenRect(markerOptions: MapMarkerOptions): Rect {
        val pos = calcMarkerScreenCenter(markerOptions)
        val w = (markerOptions.layerIndex / 2.0).toInt()
        val h = (markerOptions.sortOrder / 2.0).toInt()
        // Screen y grows downwards, so xy0 is the bottom-left corner and xy1 the top-right. Centre
        // (100,200) with layerIndex 60 and sortOrder 36 gives Rect(70,182,130,218).
        val xy0 = Point(pos.x - w, pos.y + h)
        val xy1 = Point(pos.x + w, pos.y - h)
        return Rect(xy0.x, xy1.y, xy1.x, xy0.y)
    }

    /// Computes the Rects around all markers on the screen on a background dispatcher.
    private fun screenRects(markerOps: Iterable<MapMarkerOptions>)
            : Flow<Pair<MapMarkerOptions, Rect>> = flow {
        // Upstream runs on Default, and each screenRect call still switches to Main to project its
        // position.
        markerOps.forEach { emit(Pair(it, screenRect(it))) }
    }.flowOn(Dispatchers.Default)

    /**
     * Sets the visibility of all markerOptions based on their position in the map screen.
     *
     * If markerOptions are too near to each other, not all are displayed to prevent congestion.
     */
    suspend fun updateMarkerVisibilities(items: Iterable<FilterState>) {
        withContext(Dispatchers.Default) {
            // All computation in this block happens in background (Dispatchers.Default)
            val mapMarkerOptionsToFilterState = mutableMapOf<MapMarkerOptions, FilterState>()

            // Each options object is mapped to the FilterState that lists it; if two states list
            // the same options, the later one wins.
            items.forEach { p ->
                p.categories.forEach {
                    mapMarkerOptionsToFilterState[it] = p
                }
            }

            // rectToPOI contains the Rects of all shown label markerOptions.
            // If new markerOptions overlap with some of them, only the one with the higher
            // anchorOffset is displayed.
            // Otherwise it is added to rectToPOI and displayed.
            val rectToPOI = mutableMapOf<Rect, MapMarkerOptions>()

            // Only text labels take part, in item and category order, and that order decides ties
            // because earlier labels are kept.
            val pointsWithLabel = items
                .flatMap { p ->
                    p.categories.filterIsInstance<TextMapMarker>()
                }

            // Calculates the marker positions in a separate coroutine
            screenRects(pointsWithLabel).collect { mRect ->
                val markerOptions = mRect.first
                val mapMarkerRect = mRect.second

                val item = mapMarkerOptionsToFilterState[markerOptions]
                val poiRes = determineVisibilities(
                    item,
                    markerOptions,
                    mapMarkerRect,
                    rectToPOI
                )

                // In each step, markers that lost are hidden before the winner is shown.
                poiRes.second.forEach { pRes ->
                    hideMarker(mapMarkerOptionsToFilterState, pRes)
                }

                poiRes.first?.let { pRes2 ->
                    showMarker(mapMarkerOptionsToFilterState, pRes2)
                }
            }
        }
    }

    private suspend fun hideMarker(
        mapMarkerOptionsToFilterState: MutableMap<MapMarkerOptions, FilterState>,
        mapMarkerOptions: MapMarkerOptions
    ) {
        // For a MarkerItem owner, every marker of the item fades out and, once the fade ends, is
        // dropped from markers and removed from the map. Otherwise only this one marker fades and
        // stays on the map.
        val item = mapMarkerOptionsToFilterState[mapMarkerOptions] as? MarkerItem
        if (item == null) {
            val mapMarker = markers[mapMarkerOptions] ?: return
            visibility(mapMarker, false)
        } else {
            item.categories.forEach {
                markers[it]?.also { mapMarker ->
                    visibility(mapMarker, false) { marker ->
                        markers.remove(it)
                        marker.remove()
                    }

                }
            }
        }
    }

    /**
     * Fades in markers that already exist without creating new ones, so a marker removed by
     * hideMarker stays absent until addMarkers runs again.
     */
    private suspend fun showMarker(
        mapMarkerOptionsToFilterState: MutableMap<MapMarkerOptions, FilterState>,
        mapMarkerOptions: MapMarkerOptions
    ) {
        val item = mapMarkerOptionsToFilterState[mapMarkerOptions] as? MarkerItem
        if (item == null) {
            val mapMarker = markers[mapMarkerOptions] ?: return
            visibility(mapMarker, true)
        } else {
            item.categories.forEach {
                markers[it]?.also { mapMarker ->
                    visibility(mapMarker, true)
                }
            }
        }
    }
    // #endregion UpdateMarkerVisibilities


    // #region ManageMarkers
    suspend fun addMarkers(
        item: FilterState,
        options: Iterable<MapMarkerOptions>,
        onMarkerAdded: (suspend (MapMarkerOptions, Marker, Boolean) -> Unit)? = null
    ) {
        // A cached marker is not recorded a second time, but the callback still receives it along
        // with its cached flag. yield lets other coroutines run between markers and gives
        // cancellation a chance to take effect.
        for (markerOptions in options) {
            val marker = getOrCreateMarker(markerOptions)
            if (marker != null) {
                if (!marker.cached) {
                    markers[markerOptions] = marker.marker
                    markersByItem.getOrPut(item) { mutableListOf() }.add(markerOptions)
                }
                onMarkerAdded?.invoke(markerOptions, marker.marker, marker.cached)
            }
            yield()
        }
    }

    /**
     * Returns all markerOptions for an item
     */
    fun getMarkersForItem(mapItem: FilterState) = markersByItem[mapItem]?.toList() ?: emptyList()

    /**
     * Removes all markers from the GoogleMap and removes the tracking of the mapping of markers
     * to POIs.
     */
    suspend fun removeAllMarkers(items: Iterable<FilterState>) {
        // Runs on the main thread, as marker removal requires.
        withContext(Dispatchers.Main) {
            items.forEach { removeAllMarkers(it) }
        }
    }

    /**
     * Removes all markers for the corresponding interest point
     */
    suspend fun removeAllMarkers(item: FilterState) {
        withContext(Dispatchers.Main) {
            removeMarkers(item, item.categories)
        }
    }

    /**
     * Has no effect unless the item has tracked options. Otherwise the given options leave the
     * item's list, an empty list is dropped, and the marker of each given options is taken out of
     * markers and off the map. Direct calls do not switch to the main thread.
     */
    fun removeMarkers(item: FilterState, options: Iterable<MapMarkerOptions>) {
        markersByItem[item]?.also { l ->
            l.removeAll(options.toSet())
            if (l.isEmpty()) {
                markersByItem.remove(item)
            }
            for (markerOptions in options) {
                markers.remove(markerOptions)?.remove()
            }
        }
    }
    // #endregion ManageMarkers
}
