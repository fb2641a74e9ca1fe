package app.text

import extensions.copyFromRealm
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * Detached copies of the managed elements; unmanaged elements are kept as they are.
 */
fun <T : RealmModel> List<T>.toUnmanaged(): List<T> =
    map { if (RealmObject.isManaged(it)) it.copyFromRealm() else it }
