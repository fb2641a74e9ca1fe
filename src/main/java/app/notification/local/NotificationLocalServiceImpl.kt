package app.notification.local

import data.DataSource
import app.localnotification.LocalNotification
import app.localnotification.LocalNotificationStore
import app.notification.ErrorMessage
import app.notification.Result
import app.notification.failure
import app.notification.success
import extensions.detach
import extensions.observeAll
import io.realm.Realm
import io.realm.kotlin.executeTransactionAwait
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements MagazineStore over local notifications stored in Realm; every call takes a fresh
 * Realm from the provider.
 */
class NotificationLocalServiceImpl @Inject constructor(
    private val realmProvider: Provider<Realm>
) : MagazineStore {

    override suspend fun sync(): Result.Success<Unit> {
        realmProvider.get().executeTransactionAsync(::markAllReadInRealm)
        return success(Unit)
    }

    /**
     * Flags the notification with the given realmId as dismissed; a missing id still returns
     * success.
     */
    override suspend fun downloadEdition(realmId: String): Result<Any, Unit> {
        realmProvider.get().use { realm ->
            realm.beginTransaction()

            // Runs inside the open transaction so the isDismissed change below is part of it.
            val notification = realm.where(LocalNotification::class.java)
                .equalTo("realmId", realmId)
                .findFirst()

            notification?.isDismissed = true

            realm.commitTransaction()
        }

        return success(Unit)
    }

    override fun observeProgress(): Flow<Int> {
        return UnreadCountFlow(
            realmProvider.get().observeAll(LocalNotification::class.java)
        )
    }

    override fun observeEditions(): Flow<List<LocalNotification>> {
        return realmProvider.get().observeAll(LocalNotification::class.java)
    }


    /**
     * Returns failure with the id in the message when nothing matches, otherwise a success
     * wrapping the result of copyFromRealm.
     */
    override suspend fun loadEdition(realmId: String): Result<Any, LocalNotification> {
        return LocalNotificationStore.builder().build().use { store ->
            val result = store.queryForRealmId(realmId)
            if (result == null)
                failure(ErrorMessage("no local notification found for id '$realmId'"))
            else
                success(store.realm.copyFromRealm(result))
        }
    }

    /**
     * The save runs inside an awaited Realm transaction, so it finishes before this suspend call
     * returns.
     */
    override suspend fun saveEdition(notification: LocalNotification) {
        realmProvider.get().executeTransactionAwait {
            LocalNotificationStore.builder()
                .withDataSource(DataSource.LOCAL_NOTIFICATION_CONFIG)
                .setRealm(it)
                .build()
                .save(notification)
        }
    }

    /**
     * Dismisses every stored notification, with no filter on its current state.
     */
    private fun markAllReadInRealm(realm: Realm) {
        realm
            .where(LocalNotification::class.java)
            .findAll()
            .forEach { edition -> edition.isDismissed = true }
    }

    private class UnreadCountFlow(private val flow: Flow<List<LocalNotification>>): Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect(UnreadCountCollector(collector))
        }

    }

    /**
     * Maps each list of notifications to how many are not dismissed; an empty list emits 0.
     */
    private class UnreadCountCollector(private val collector: FlowCollector<Int>): FlowCollector<List<LocalNotification>> {

        override suspend fun emit(value: List<LocalNotification>) {
            collector.emit(
                value.detach()
                    .count { !it.isDismissed }
            )
        }

    }

}
