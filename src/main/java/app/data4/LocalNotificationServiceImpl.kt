/*
 * Keeps NotificationTemplate records in a Realm database and hands callers detached copies. Each
 * method opens its own Realm, or a LocalNotificationGroupStore in getById, and closes it with use
 * when the block ends, so nothing returned may still be tied to that instance. Deletes and saves
 * run as awaited transactions on the injected dispatcher, while reads run on the caller's thread.
 */
package app.data4

import app.localnotification.LocalNotificationGroupStore
import app.localnotification.NotificationTemplate
import app.notification.ErrorMessage
import app.notification.Result
import app.notification.Shared
import app.notification.buildFailure
import app.notification.success
import io.realm.Realm
import io.realm.kotlin.executeTransactionAwait
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class LocalNotificationServiceImpl @Inject constructor(
    private val realmProvider: Provider<Realm>,
    private val dispatcher: CoroutineDispatcher
) :
    RemoteItemService {
    override suspend fun getById(id: String): Result<Any, NotificationTemplate> {
        val store = LocalNotificationGroupStore.builder().build()
        // A null from findAndEnable becomes a failure whose message carries the id.
        return store.use { localStore ->
            val result = localStore.findAndEnable(id)
            result?.let { templateFound ->
                val copy = localStore.getRealm().copyFromRealm(templateFound)
                success(copy)
            } ?: ErrorMessage("no notification template found for id '$id'").buildFailure()
        }
    }

    override suspend fun deleteByIds(ids: List<String>) {
        withContext(dispatcher) {
            realmProvider.get().use { realm ->
                realm.executeTransactionAwait(dispatcher) {
                    // Every template whose realmId matches any given id is removed in one
                    // transaction, and ids that match nothing are ignored.
                    it.where(NotificationTemplate::class.java).`in`("realmId", ids.toTypedArray())
                        .findAll().deleteAllFromRealm()
                }
            }
        }
    }

    /**
     * Not suspending, so the query and the copy run on whatever thread calls it, and the result is
     * a one-time snapshot rather than a live stream.
     */
    override fun observeAll(): Result<Any, List<NotificationTemplate>> {
        return realmProvider.get().use { realm ->
            val appliedConfigByTemplate =
                realm.where(NotificationTemplate::class.java).findAll()
            val copy =
                realm.copyFromRealm(appliedConfigByTemplate)

            copy?.let {
                success(it)
            } ?: Shared.INSTANCE.buildFailure()
        }
    }

    override suspend fun save(configs: List<NotificationTemplate>) {
        withContext(dispatcher) {
            realmProvider.get().use { realm ->
                realm.executeTransactionAwait(dispatcher) {
                    // Inserts new templates and overwrites stored ones that share a primary key.
                    it.copyToRealmOrUpdate(configs)
                }
            }
        }
    }
}
