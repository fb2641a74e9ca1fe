/*
 * Drives a venue map fragment. Once the Google map is ready, it loads the venue data, creates the
 * marker, polygon and logo managers, draws the static shapes, builds one tab per level and
 * schedules a delayed refresh. Switching level first removes the layers of every other level, then
 * launches concurrent hall-marker, level-polygon and hall-polygon updates. Position updates are
 * collected for the view's lifetime and can switch the level. The top-level functions forward to
 * the fragment's members, and they add, remove or diff FilterState marker sets on a
 * MapMarkerManager.
 */
package solrarix.googlemaps

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.solrarix.geojson.HallFeature as Hall
import app.solrarix.geojson.SolraRix as SolraRixData
import app.solrarix.geojson.PolygonItem as Level
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.google.android.gms.maps.GoogleMap
import app.solrarix.geojson.MarkerItem
import app.text.hideView
import app.text.showView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.google.android.gms.maps.CameraUpdate
import app.solrarix.geojson.FilterState
import app.solrarix.geojson.IconMarkerOptions
import app.solrarix.geojson.MapMarkerOptions
import app.solrarix.geojson.PolygonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.maps.model.Marker
import android.graphics.Rect
import app.geo3.GeoLocationData
import app.text.setTextOrHide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import location2.UserPositionEvent
import permission.ForegroundLocationPermissionChecker

/**
 * Hilt injects this fragment's dependencies. Most members here read the lateinit fields below, so
 * they may run only after onMapReady has assigned them.
 */
@AndroidEntryPoint
class ZalteLorFragment :
    SolraRixFragment(),
    GarteToCallback {

    /**
     * Assigned in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var solraRixData: SolraRixData

    /**
     * This manager and the two below are bound to the single GoogleMap passed to onMapReady and
     * are created only after the data is loaded.
     */
    internal lateinit var mapMarkerManager: MapMarkerManager

    internal lateinit var polygonManager: PolygonManager

    internal lateinit var standLogoManager: StandLogoManager


    /**
     * The order of steps matters: the camera moves before its zoom is read, the data is loaded
     * before the managers and the POI lookup, and selectedLevel is set before the fit zoom and the
     * tabs that read it.
     */
    override suspend fun onMapReady(
        scope: CoroutineScope,
        googleMapWrapper: GoogleMap,
        cameraUpdate: CameraUpdate
    ) {
        // The move comes first so that the zoom read on the next lines is the zoom of the starting
        // view.
        googleMapWrapper.moveCamera(cameraUpdate)

        if (!isVenueFilterEnabled()) {
            // With the venue filter off, the user cannot zoom out past the starting view.
            googleMapWrapper.setMinZoomPreference(googleMapWrapper.cameraPosition.zoom)
        }

        // first populate data
        solraRixData = solraRixDataManager.getData()

        mapMarkerManager = MapMarkerManager(googleMapWrapper)
        polygonManager = PolygonManager(googleMapWrapper)
        standLogoManager = StandLogoManager(googleMapWrapper)


        // show poi details if we have a selected poi id
        poiId?.let {
            // An id that is absent from poiIdMap yields null, and then no details are shown.
            val markerItem = solraRixData.poiIdMap[it] as MarkerItem?
            if (markerItem != null) {
                showPoiDetails(markerItem)
            }
        }

        // setupMapUi marks this level's tab as checked, and the fit zoom is computed from this
        // level's halls.
        selectedLevel = initialLevel

        // calculate fit zoom
        zoomThreshold = computeFitZoom(
            googleMapWrapper,
            solraRixData.halls.getItemsForKey(selectedLevel)
        )

        // The progress overlay is hidden only after the data and managers exist.
        viewBinding.progressOverlay.root.hideView()

        mapFragment.view?.showView()

        // show the options menu
        setHasOptionsMenu(true)

        // register for updates
        registerForUpdates()

        // Check and set location permission button
        updatePermissionButton()

        // Set up filter layout
        setupFilterLayout()

        // configure the ui elements for the map
        setupMapUi()

        // now add the drawables
        solraRixData.polygonOptions.forEach { googleMapWrapper.addPolygon(it) }
        // Polygons and polylines from the data are added once here, for all levels together,
        // outside the per-level managers.
        solraRixData.polylineOptions.forEach { googleMapWrapper.addPolyline(it) }

        // The job runs in the scope handed in by the caller, so cancelling that scope also drops
        // the pending refresh.
        setLevelJob = scope.launch {
            // Waits 500 ms before the refresh runs.
            delay(500)
            OnMapReadyDelayedRefresh(this@ZalteLorFragment).refresh()
        }
    }

    /**
     * Starts five child coroutines, one per layer kind. coroutineScope returns only after all of
     * them finish, so a caller that awaits this sees every listed level cleared.
     */
    internal suspend fun removeLayersOfLevels(levels: List<Level>) {
        coroutineScope {
            launch {
                // Removes the level outlines themselves.
                polygonManager.removePolygons(levels)
            }
            launch {
                // Halls are keyed by level, so one lookup covers every listed level.
                mapMarkerManager.removeAllMarkers(solraRixData.halls.getItemsForKeys(levels))
                polygonManager.removePolygons(solraRixData.halls.getItemsForKeys(levels))
            }
            launch {
                for (level in levels) {
                    // Stands, units and openings are looked up level by level.
                    mapMarkerManager.removeAllMarkers(solraRixData.stands.getFeaturesForLevel(level))
                    polygonManager.removePolygons(solraRixData.stands.getFeaturesForLevel(level))
                    standLogoManager.removeLogos(solraRixData.stands.getFeaturesForLevel(level))
                }
            }
            launch {
                for (level in levels) {
                    polygonManager.removePolygons(solraRixData.units.getFeaturesForLevel(level))
                }
            }
            launch {
                for (level in levels) {
                    polygonManager.removePolygons(solraRixData.openings.getFeaturesForLevel(level))
                }
            }
        }
    }

    /**
     * Returns at once, so setLevelAndUpdate does not wait for these updates. The three updates run
     * concurrently in the fragment's lifecycleScope, not the view's.
     */
    private fun scheduleVisibilityJob(level: Level, halls: List<Hall>, visibleHalls: Set<Hall>) {
        lifecycleScope.launch {
            coroutineScope {
                launch { updateHallMarkers(level, halls, visibleHalls) }
                launch { updateLevelPolygons(level) }
                launch { updateHallPolygons(level, halls, visibleHalls) }
            }
        }
    }

    /**
     * Shows the given level: the layers of the other levels are removed, the level's halls and
     * openings are drawn, then the visibilities are updated. All halls of the level count as
     * visible (the map's visible region is not measured).
     */
    internal suspend fun setLevelAndUpdate(level: Level) {
        // Set before the removal so that any code reading selectedLevel meanwhile already sees the
        // new level.
        selectedLevel = level
        coroutineScope {
            // Every level except the target is passed for removal, and join waits for that job
            // before the halls are queried.
            levelItemsBlock(this@ZalteLorFragment, solraRixData.levels.filter { it != level }, level).join()
        }
        val halls = solraRixData.halls.getItemsForKey(level).toList()
        scheduleVisibilityJob(level, halls, halls.toSet())
    }

    /**
     * Switches to the level of a position update (matched by the level's ordinal) and moves the
     * position to it.
     */
    internal suspend fun setLevelFromEvent(level: String, location: GeoLocationData) {
        // The event's level string is compared with the ordinal as text, so "2" matches ordinal 2.
        // With no match, or when the level is already selected, no switch happens, but the
        // position is still updated below.
        solraRixData.levels.find { it.feature.properties.ordinal.toString() == level }
            ?.takeIf { it != selectedLevel }
            ?.let { setLevelAndUpdate(it) }
        updatePosition(location)
    }

    /**
     * Brings the selected stand, else the selected hall, into view.
     */
    internal fun applyInitialSelection() {
        // Before the map view exists, nothing is focused.
        val mapView = mapFragment.view ?: return
        // The whole map view, in its own coordinates, is used as the visible area.
        val visibleRect = Rect(0, 0, mapView.width, mapView.height)
        // A stand takes precedence. If standId is set but not found, the lookup falls back to the
        // hall id.
        val item = standId?.let { solraRixData.standIdMap[it] }
            ?: hallId?.let { solraRixData.hallIdMap[it] }
        item?.let { polygonManager.focusItemIfHidden(it, visibleRect) }
    }

    private fun registerForUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops when the fragment's view is
            // destroyed.
            positioningController.position.collect(SolraRixStateCollector(this@ZalteLorFragment))
        }
    }

    /**
     * The location button is active while the location permissions are held; then the position
     * is requested.
     */
    private fun updatePermissionButton() {
        // The button's activated state mirrors the permission state, and the position is requested
        // only when the permissions are granted.
        val granted = ForegroundLocationPermissionChecker().areLocationPermissionsGranted(requireContext())
        viewBinding.iconButton.isActivated = granted
        if (granted) {
            positioningController.handleEvent(UserPositionEvent.OnUserPositionRequested(viewLifecycleOwner.lifecycleScope))
        }
    }

    /**
     * The POI category sheet starts hidden, with no selection count shown.
     */
    private fun setupFilterLayout() {
        val sheet = BottomSheetBehavior.from(viewBinding.composeContent)
        sheet.state = BottomSheetBehavior.STATE_HIDDEN
        setTextOrHide(viewBinding.filterBubble, null)
        viewBinding.composeContent.setContent {
            // The trailing call invokes the object built by PoiCatSheetContent to emit the sheet's
            // content.
            PoiCatSheetContent(this, viewBinding, sheet)()
        }
    }

    /**
     * One tab per level, the selected level checked; picking a tab shows its level.
     */
    private fun setupMapUi() {
        val tabs = viewBinding.planTabs
        // Clearing first keeps repeated calls from duplicating tabs.
        tabs.removeAllTabs()
        for (level in solraRixData.levels) {
            // The second argument selects the tab. The listener is attached afterwards, so this
            // initial selection does not trigger a level switch.
            tabs.addTab(tabs.newTab().setText(level.feature.properties.shortName).setTag(level), level == selectedLevel)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val level = tab.tag as Level
                // Guards against reloading the level that is already shown.
                if (level != selectedLevel) {
                    // The new job replaces the one stored in setLevelJob.
                    setLevelJob = viewLifecycleOwner.lifecycleScope.launch { setLevelAndUpdate(level) }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    // Re-applies the map setting once the camera animation ends or is cancelled
    private fun animationEndCallback(map: GoogleMap): GoogleMap.CancelableCallback = object : GoogleMap.CancelableCallback {
        // Both the cancel and the finish callbacks restore scroll gestures, so the map ends up
        // scrollable either way.
        override fun onCancel() {
            map.uiSettings.isScrollGesturesEnabled = true
        }

        override fun onFinish() {
            map.uiSettings.isScrollGesturesEnabled = true
        }
    }
}

// Collects every stand marker that the marker manager reports.
internal fun standVisibilityCollector(
    list: MutableList<Marker>
): suspend (MapMarkerOptions, Marker, Boolean) -> Unit = { _, iconMarker, _ ->
    list.add(iconMarker)
}

/**
 * Only forwards the level to the handler; levelRefreshCollector below behaves the same.
 */
suspend fun selectedLevelCollector(
    selectedLevel: PolygonItem,
    handlePoiMarkerVisibilities: suspend (PolygonItem) -> Unit
) {
    handlePoiMarkerVisibilities(selectedLevel)
}

suspend fun levelRefreshCollector(
    selectedLevel: PolygonItem,
    handlePoiMarkerVisibilities: suspend (PolygonItem) -> Unit
) {
    handlePoiMarkerVisibilities(selectedLevel)
}

/**
 * Hands each filter state's icon markers to the manager, one state after another. The add runs on
 * the caller's context, since there is no dispatcher switch here.
 */
suspend fun Iterable<FilterState>.addMarkersJob(
    markerManager: MapMarkerManager,
    singleStandModeVisitor: suspend (MapMarkerOptions, Marker, Boolean) -> Unit
) {
    for (filterState in this) {
        val options = filterState.markers.filterIsInstance<IconMarkerOptions>()
        markerManager.addMarkers(
            filterState,
            options,
            singleStandModeVisitor
        )
    }
}

/**
 * Switches to the main dispatcher once per filter state, so each state's removal is a separate
 * main-thread block.
 */
suspend fun Iterable<FilterState>.removeMarkersJob(
    markerManager: MapMarkerManager
) {
    for (filterState in this) {
        // Map markers may only be touched on the main thread
        withContext(Dispatchers.Main) {
            // Only icon markers are removed here, matching the markers the add helper places.
            val options = filterState.markers.filterIsInstance<IconMarkerOptions>()
            markerManager.removeMarkers(
                filterState,
                options
            )
        }
    }
}

/**
 * Diffs the markers the manager currently holds for each state against the state's new markers.
 * For example, current {A, B} and new {B, C} remove A and add C, and B stays on the map untouched.
 */
suspend fun Iterable<FilterState>.updateMarkersJob(
    markerManager: MapMarkerManager
) {
    for (filterState in this) {
        // Removes markers that are gone and adds the new ones, on the main thread
        withContext(Dispatchers.Main) {
            val options =
                markerManager.getMarkersForItem(filterState)
                    .filterIsInstance<IconMarkerOptions>()
            val newMarkers =
                filterState.markers.filterIsInstance<IconMarkerOptions>()
            // List.minus with a set drops every occurrence of each element, so duplicated entries
            // are all removed together.
            val toRemove = options.minus(newMarkers.toSet())
            val toAdd = newMarkers.minus(options.toSet())
            markerManager.removeMarkers(
                filterState,
                toRemove
            )
            markerManager.addMarkers(
                filterState,
                toAdd
            )
            // This value is the block's result, and the loop discards it.
            filterState
        }
    }
}

/**
 * These top-level functions forward directly to fragment members and add no logic of their own.
 */
internal suspend fun removeLayersOfLevelsStatic(fragment: ZalteLorFragment, levels: List<Level>) =
    fragment.removeLayersOfLevels(levels)

internal fun getPolygonManagerStatic(fragment: ZalteLorFragment) = fragment.polygonManager

internal fun getSolraRixData(fragment: ZalteLorFragment) = fragment.solraRixData

internal fun getSelectedLevelStatic(fragment: ZalteLorFragment) = fragment.selectedLevel

/**
 * Same name as the member, but top-level; it awaits the member's removal step, not the visibility
 * updates it schedules.
 */
internal suspend fun setLevelAndUpdate(fragment: ZalteLorFragment, level: Level) = fragment.setLevelAndUpdate(level)

internal fun applyInitialSelectionStatic(fragment: ZalteLorFragment) = fragment.applyInitialSelection()

internal fun getViewModelStatic(fragment: ZalteLorFragment) = fragment.viewModel

internal fun getBindingStatic(fragment: ZalteLorFragment) = fragment.viewBinding

/**
 * Despite its name, this runs updateHallMarkers.
 */
internal suspend fun visibilityUpdateCoroutine(fragment: ZalteLorFragment, level: Level, halls: List<Hall>, visibleHalls: Set<Hall>) =
    fragment.updateHallMarkers(level, halls, visibleHalls)

/**
 * Runs updateLevelPolygons for the given level.
 */
internal suspend fun hideLayerCoroutine(fragment: ZalteLorFragment, level: Level) = fragment.updateLevelPolygons(level)

/**
 * Runs updateHallPolygons with the same hall inputs.
 */
internal suspend fun visibilityRefreshCoroutine(fragment: ZalteLorFragment, level: Level, halls: List<Hall>, visibleHalls: Set<Hall>) =
    fragment.updateHallPolygons(level, halls, visibleHalls)

/**
 * The visible halls are passed through unchanged, as in the wrappers above.
 */
internal suspend fun handleLogoVisibilitiesStatic(fragment: ZalteLorFragment, level: Level, halls: List<Hall>, visibleHalls: Set<Hall>) =
    fragment.handleLogoVisibilities(level, halls, visibleHalls)

/**
 * Forwards the level string as is; the matching by ordinal happens in the member.
 */
internal suspend fun setLevelFromEvent(fragment: ZalteLorFragment, level: String, location: GeoLocationData) =
    fragment.setLevelFromEvent(level, location)

/**
 * Updates the position only and never changes the level.
 */
internal fun updatePositionStatic(fragment: ZalteLorFragment, location: GeoLocationData) = fragment.updatePosition(location)
