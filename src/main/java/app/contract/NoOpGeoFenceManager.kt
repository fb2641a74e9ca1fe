/*
 * FlowProvider that emits no geofencing data: observeItems returns an empty flow and isActive
 * reports false.
 */
package app.contract

import app.notification.GeoFencingData
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class NoOpGeoFenceManager @Inject constructor() : FlowProvider {

    private var enabled = false

    override fun observeItems() = flow<GeoFencingData> { }

    override fun isActive(): Boolean =
        enabled

}
