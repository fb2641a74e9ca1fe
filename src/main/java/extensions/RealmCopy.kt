package extensions

import io.realm.RealmModel
import io.realm.RealmObject

/** A detached copy of a managed Realm object, taken through the Realm that manages it. */
fun <T : RealmModel> T.copyFromRealm(): T = RealmObject.getRealm(this).copyFromRealm(this)
