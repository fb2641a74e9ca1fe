/*
 * Realm-stored record with a required string primary key, ordering, enabled and selected flags, a
 * data string and an optional LocalNotification owner. Its identity, equality and hash all rest
 * only on realmId.
 */
package conversion

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import app.localnotification.LocalNotification
import repository.Identifiable

open class LocalConversion : RealmObject(), Identifiable {
    @PrimaryKey
    @Required
    lateinit var realmId: String

    var sortOrder: Int = 0

    var enabled: Boolean = false

    lateinit var data: String

    var selected: Boolean = false

    var owner: LocalNotification? = null

    override val id: String
        get() = realmId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals this one,
        // even with the same realmId.
        if (javaClass != other?.javaClass) return false

        other as LocalConversion

        if (realmId != other.realmId) return false

        return true
    }

    override fun hashCode(): Int {
        return realmId.hashCode()
    }
}
