/*
 * Realm-stored entry of a PatternGroup; id returns realmId, and group is the link
 * PatternGroup.entries follows back.
 */
package answer

import repository.Identifiable
import io.realm.RealmObject

open class PatternEntry : RealmObject(), Identifiable {

    lateinit var realmId: String
    var state: Int = 0
    var flagged: Boolean = false
    lateinit var value: String
    var position: Int = 0
    var isActive: Boolean = false
    var group: PatternGroup? = null

    override val id: String
        get() = realmId
}
