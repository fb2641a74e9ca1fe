package app.data4

import app.geofence3.GeoFenceEvent
import app.geofence3.GeoFenceStatus
import app.notification.Result
import app.notification.success
import app.realm.executeTransactionOn
import app.text.observeRealmListResults
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GeoFenceRealmService @Inject constructor(
    private val realmProvider: Provider<Realm>,
    private val dispatcher: CoroutineDispatcher
) : GeofenceLocalService {
    /**
     * The Realm from the provider is not closed here; the returned flow is observed on it.
     */
    override suspend fun getGeoFenceStatuses(): Flow<List<GeoFenceStatus>> {
        return realmProvider.get().observeRealmListResults(GeoFenceStatus::class.java)
    }

    override suspend fun getGeoFenceEvents(): Flow<List<GeoFenceEvent>> {
        return realmProvider.get().observeRealmListResults(GeoFenceEvent::class.java)
    }

    override suspend fun clearAllGeoFenceEventHistory(): Result<Any, Unit> {
        // use closes the Realm once the transaction on dispatcher has returned.
        return realmProvider.get().use {
            it.executeTransactionOn(
                dispatcher,
                ClearGeoFenceHistoryAction
            )
        }.success()
    }

    /**
     * Stateless, so one instance serves every call.
     */
    private object ClearGeoFenceHistoryAction : (Realm) -> Unit {
        override fun invoke(realm: Realm) {
            realm.clearHistory()
        }
    }

    private fun Realm.clearHistory() {
        // Removes every GeoFenceEvent; GeoFenceStatus objects stay.
        delete(GeoFenceEvent::class.java)
    }
}
