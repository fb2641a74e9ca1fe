/*
 * Redraws one level: it first clears the previous levels' layers, then launches two concurrent
 * coroutines that add the hall items and the opening features of the given layer through the
 * polygon manager.
 */
package solrarix.googlemaps

import app.solrarix.geojson.PolygonItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.levelItemsBlock(
    fragment: ZalteLorFragment,
    list: List<PolygonItem>,
    layer: PolygonItem
): Job {
    // Clear the layers of the previous levels before drawing the new one
    removeLayersOfLevelsStatic(fragment, list)
    launch {
        val polygonManager = getPolygonManagerStatic(fragment)
        val solraRix = getSolraRixData(fragment)
        val set = solraRix.halls.getItemsForKey(layer)
        polygonManager.addPolygons(set)
    }
    // Only the openings job is returned, so waiting on it does not wait for the halls coroutine.
    return launch {
        val polygonManager = getPolygonManagerStatic(fragment)
        val solraRix = getSolraRixData(fragment)
        val set = solraRix.openings.getFeaturesForLevel(layer)
        polygonManager.addPolygons(set)
    }
}
