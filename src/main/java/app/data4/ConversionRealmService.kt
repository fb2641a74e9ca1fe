/*
 * Stores and reads LocalConversion objects in Realm. Each call takes its own Realm from the
 * provider, closes it with use, and wraps the outcome with success(). getAll suspends on an async
 * query until the query has loaded. removeById and save instead run a synchronous transaction.
 */
package app.data4

import app.notification.Result
import app.notification.success
import app.text.ContinuationRealmListener
import app.text.RealmCancellationHandler
import conversion.LocalConversion
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.suspendCancellableCoroutine

class ConversionRealmService @Inject constructor(
    private val realmProvider: Provider<Realm>
) : ItemStore {

    override suspend fun getAll(): Result<Any, List<LocalConversion>> {
        // use closes the Realm only after the coroutine resumes, so the async query stays on an
        // open Realm while it loads; the results are copied out before use closes it.
        return realmProvider.get().use { realm ->
            val query = realm.where<LocalConversion>()
            realm.copyFromRealm(suspendCancellableCoroutine<RealmResults<LocalConversion>> { continuation ->
                val listener = ContinuationRealmListener(continuation)
                // The listener is added before the block returns, so the first load of the async
                // results can reach the continuation.
                val results = query.findAllAsync().apply { addChangeListener(listener) }
                // The handler gets both the results and their listener, so cancelling the
                // coroutine can act on this exact pair.
                continuation.invokeOnCancellation(
                    RealmCancellationHandler(
                        result = results,
                        listener = listener
                    )
                )
            })
        }.success()
    }

    override suspend fun removeById(id: String) =
        realmProvider.get().use {
            it.executeTransaction { realm -> realm.deleteConversionFromRealm(id) }
        }.success()

    override suspend fun save(localConversion: LocalConversion) =
        realmProvider.get().use {
            it.executeTransaction { realm -> realm.insertConversion(localConversion) }
        }.success()

    /**
     * Only the first row whose realmId equals id is deleted; when none matches, findFirst gives
     * null and nothing happens.
     */
    private fun Realm.deleteConversionFromRealm(id: String) {
        where<LocalConversion>()
            .equalTo("realmId", id)
            .findFirst()
            ?.deleteFromRealm()
    }

    private fun Realm.insertConversion(localConversion: LocalConversion) {
        // insertOrUpdate overwrites an object that has the same primary key instead of failing on
        // a duplicate.
        insertOrUpdate(localConversion)
    }

}
