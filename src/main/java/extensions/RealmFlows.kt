package extensions

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** All objects of the class, emitted now and again on every change of the results. */
fun <T : RealmModel> Realm.observeAll(clazz: Class<T>): Flow<List<T>> = callbackFlow {
    val results = where(clazz).findAll()
    val listener = RealmChangeListener<RealmResults<T>> { trySend(it) }
    results.addChangeListener(listener)
    trySend(results)
    awaitClose { results.removeChangeListener(listener) }
}

/** Unmanaged copies of the managed objects in the list; unmanaged ones are kept as they are. */
fun <T : RealmModel> List<T>.detach(): List<T> =
    map { if (RealmObject.isManaged(it)) RealmObject.getRealm(it).copyFromRealm(it) else it }
