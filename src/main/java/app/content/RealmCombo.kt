/*
 * Holds two Realm instances; close() closes realm, then userContentRealm.
 */
package app.content

import io.realm.Realm

data class RealmCombo(val realm: Realm, val userContentRealm: Realm) : AutoCloseable {

    override fun close() {
        realm.close()
        userContentRealm.close()
    }
}
