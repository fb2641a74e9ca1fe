// In-memory stand-in for Realm's Kotlin extensions (io.realm.kotlin): the ones the app calls.
package io.realm.kotlin

import io.realm.Case
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Query for objects of the class T. */
inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

/** Runs the transaction on its own Realm instance of the same configuration, in context. */
suspend fun Realm.executeTransactionAwait(
    context: CoroutineContext = Dispatchers.IO,
    transaction: (Realm) -> Unit
) {
    val configuration = this.configuration
    withContext(context) {
        val realm = Realm.getInstance(configuration)
        try {
            realm.executeTransaction(transaction)
        } finally {
            realm.close()
        }
    }
}

/** Matches objects whose field equals one of the values. */
fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<String>, casing: Case = Case.SENSITIVE): RealmQuery<T> =
    this.`in`(propertyName, value, casing)
