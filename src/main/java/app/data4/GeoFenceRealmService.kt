/*
 * Exposes the stored GeoFenceStatus and GeoFenceEvent rows as flows, and clears the event history.
 * The observe methods take a Realm from the provider and pass it to observeAll without closing it
 * here. clear takes a Realm, runs ClearGeoFenceHistoryAction in an awaited transaction on the
 * injected dispatcher, and closes the Realm with use.
 */
package app.data4

import app.geofence3.GeoFenceEvent
import app.geofence3.GeoFenceStatus
import app.notification.Result
import app.notification.success
import io.realm.kotlin.executeTransactionAwait
import extensions.observeAll
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GeoFenceRealmService @Inject constructor(
    private val realmProvider: Provider<Realm>,
    private val dispatcher: CoroutineDispatcher
) : GeofenceLocalService {
    override suspend fun observeStatuses(): Flow<List<GeoFenceStatus>> {
        return realmProvider.get().observeAll(GeoFenceStatus::class.java)
    }

    override suspend fun observeEvents(): Flow<List<GeoFenceEvent>> {
        return realmProvider.get().observeAll(GeoFenceEvent::class.java)
    }

    /**
     * Only GeoFenceEvent rows are deleted; GeoFenceStatus rows stay in place.
     */
    override suspend fun clear(): Result<Any, Unit> {
        return realmProvider.get().use {
            it.executeTransactionAwait(
                dispatcher,
                ClearGeoFenceHistoryAction
            )
        }.success()
    }

    /**
     * Being an object, the transaction body is one shared instance rather than a new lambda on
     * each clear call.
     */
    private object ClearGeoFenceHistoryAction : (Realm) -> Unit {
        override fun invoke(realm: Realm) {
            realm.delete(GeoFenceEvent::class.java)
        }
    }

    private fun Realm.clearHistory() {
        delete(GeoFenceEvent::class.java)
    }
}
