package solrarix.googlemaps

import app.solrarix.geojson.MarkerItem
import app.text.hideView
import app.text.showView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap

@AndroidEntryPoint
class ZalteLorFragment :
    SolraRixFragment(),
    GarteToCallback {

    override suspend fun onMapReady(
        scope: CoroutineScope,
        googleMapWrapper: GoogleMap,
        cameraUpdate: CameraUpdate
    ) {
        // The camera must be moved first, because the next step reads the resulting zoom.
        googleMapWrapper.moveCamera(cameraUpdate)

        if (!isVenueFilterEnabled()) {
            // Locks zoom-out at the initial view. This only applies when the venue filter is off.
            googleMapWrapper.setMinZoomPreference(googleMapWrapper.cameraPosition.zoom)
        }

        // first populate data
        setSolraRixData(solraRixDataManager.getData())


        // show poi details if we have a selected poi id
        poiId?.let {
            // A missing id gives null, so no details are shown.
            val markerItem = solraRixData.getPoiIdMap()[it] as MarkerItem?
            if (markerItem != null) {
                showPoiDetails(markerItem)
            }
        }

        // This must run before computeFitZoom, which reads selectedLevel.
        setSelectedLevel(initialLevel)

        // calculate fit zoom
        zoomThreshold = computeFitZoom(
            googleMapWrapper,
            solraRixData.getHalls().getItemsForKey(selectedLevel)
        )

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
        solraRixData.getPolygonOptions().forEach { googleMapWrapper.addPolygon(it) }
        solraRixData.getPolylineOptions().forEach { googleMapWrapper.addPolyline(it) }

        // Refreshes 500 ms after setup. The job is handed to setSetLevelJob.
        setSetLevelJob(scope.launch {
            delay(500)
            OnMapReadyDelayedRefresh(this@ZalteLorFragment)
        })
    }
}
