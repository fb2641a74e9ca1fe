package solrarix.googlemaps

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import solrarix.data.Hall
import solrarix.data.SolraRixData
import solrarix.data.Level
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.google.android.gms.maps.GoogleMap

open class ZalteLorFragment : Fragment() {

    private lateinit var solraRixData: SolraRixData

    private lateinit var mapMarkerManager: MapMarkerManager

    private lateinit var polygonManager: PolygonManager

    private lateinit var standLogoManager: StandLogoManager

    private suspend fun removeLayersOfLevels(levels: List<Level>) {
        // coroutineScope suspends until every launched removal finishes, so callers resume only
        // after all layers of these levels are gone; a failure in one child cancels the others and
        // is rethrown.
        coroutineScope {
            launch {
                polygonManager.removePolygons(levels)
            }
            launch {
                mapMarkerManager.removeMarkers(solraRixData.halls.onLevels(levels))
                polygonManager.removePolygons(solraRixData.halls.onLevels(levels))
            }
            launch {
                // Stands, areas and sections are looked up one level at a time, while halls are
                // queried for all levels at once.
                for (level in levels) {
                    mapMarkerManager.removeMarkers(solraRixData.stands.onLevel(level))
                    polygonManager.removePolygons(solraRixData.stands.onLevel(level))
                    standLogoManager.removeLogos(solraRixData.stands.onLevel(level))
                }
            }
            launch {
                for (level in levels) {
                    polygonManager.removePolygons(solraRixData.areas.onLevel(level))
                }
            }
            launch {
                for (level in levels) {
                    polygonManager.removePolygons(solraRixData.sections.onLevel(level))
                }
            }
        }
    }

    private fun scheduleVisibilityJob(level: Level, halls: List<Hall>, visibleHalls: Set<Hall>) {
        lifecycleScope.launch {
            // The inner coroutineScope groups the three updates so that a failure in one cancels
            // its siblings; the outer launch still returns at once and is cancelled with the
            // lifecycle.
            coroutineScope {
                launch { updateHallMarkers(level, halls, visibleHalls) }
                launch { updateLevelPolygons(level) }
                launch { updateHallPolygons(level, halls, visibleHalls) }
            }
        }
    }

    // Re-applies the map setting once the camera animation ends or is cancelled
    private fun animationEndCallback(map: GoogleMap): GoogleMap.CancelableCallback = object : GoogleMap.CancelableCallback {
        // Cancel and finish apply the same call, so the setting is restored however the animation
        // stops.
        override fun onCancel() {
            map.uiSettings.isScrollGesturesEnabled = true
        }

        override fun onFinish() {
            map.uiSettings.isScrollGesturesEnabled = true
        }
    }

}
