package contract

import app.geofence3.GeoFenceStatus
import app.notification.Result
import app.notification.TriggeredGeoFenceEvent
import kotlinx.coroutines.flow.Flow

/**
 * Geofences and their triggered events, as the geofence service and the local notification debug
 * menu read them.
 */
interface GeoFenceRepository {
    suspend fun syncGeofences(): Result<Any, Unit>

    suspend fun getGeofences(): List<GeoFenceStatus>

    suspend fun observeGeofenceEvents(): Flow<List<TriggeredGeoFenceEvent>>

    suspend fun observeGeofenceStatuses(): Flow<List<GeoFenceStatus>>

    suspend fun clearHistory(): Result<Any, Unit>
}
