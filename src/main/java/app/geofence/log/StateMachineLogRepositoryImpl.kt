/*
 * Persists and reads GeoMessage records in Realm for the geofence state-machine log. Each write
 * method opens a Realm from the provider, runs one transaction and closes it, while observeItems
 * hands back a flow over every stored GeoMessage.
 */
package app.geofence.log

import app.geofence3.GeoMessage
import app.geofence3.StateMachineLogStore
import app.notification.Result
import app.notification.success
import io.realm.kotlin.executeTransactionAwait
import data.DataSource
import extensions.observeAll
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Provider

class StateMachineLogRepositoryImpl @Inject constructor(
    private val realmProvider: Provider<Realm>,
    private val dispatcher: CoroutineDispatcher
) : ItemSource {

    /**
     * Deletes every GeoMessage in one transaction, then always reports success; use closes the
     * Realm instance once the transaction returns.
     */
    override suspend fun fetchSettings(): Result<Any, Unit> {
        realmProvider.get().use {
            it.executeTransactionAwait(dispatcher) { realm ->
                realm.delete(GeoMessage::class.java)
            }
        }
        return success(Unit)
    }

    override suspend fun saveItem(item: GeoMessage): Result<Any, Unit> {
        return withContext(dispatcher) {
            realmProvider.get().use {
                // The store is built anew for each transaction, with the GEOFENCE filter flag, and
                // bound to this transaction's realm.
                it.executeTransactionAwait { realm ->
                    val stateMachineLogStore =
                        StateMachineLogStore.builder().setFilterFlag(DataSource.GEOFENCE)
                            .setRealm(realm)
                            .build()
                    stateMachineLogStore.store(item)
                }
            }
            success(Unit)
        }
    }

    override suspend fun observeItems(): Flow<List<GeoMessage>> {
        return realmProvider.get().observeAll(GeoMessage::class.java)
    }
}
