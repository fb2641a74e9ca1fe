/*
 * Treats geofencing as enabled whenever the injected flow provider is anything but
 * NoOpGeoFenceManager.
 */
package permission

import app.contract.FlowProvider
import app.contract.NoOpGeoFenceManager
import javax.inject.Inject

class GeoFenceEnabledChecker @Inject constructor(
    private val geoFenceManager: FlowProvider,
) {
    fun isEnabled() = (geoFenceManager !is NoOpGeoFenceManager)
}
