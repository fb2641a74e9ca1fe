/*
 * Launches four coroutines for one layer in the receiver scope and returns at once without keeping
 * their jobs, so they run in no set order and can only be cancelled through the scope.
 */
package solrarix.googlemaps

import app.solrarix.geojson.HallFeature
import app.solrarix.geojson.PolygonItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.scheduleVisibilityJob(
    fragment: ZalteLorFragment,
    layer: PolygonItem,
    list: List<HallFeature>,
    set: Set<HallFeature>
) {
    launch { visibilityUpdateCoroutine(fragment, layer, list, set) }
    launch { hideLayerCoroutine(fragment, layer) }
    launch { visibilityRefreshCoroutine(fragment, layer, list, set) }
    launch { handleLogoVisibilitiesStatic(fragment, layer, list, set) }
}
