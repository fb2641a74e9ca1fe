/*
 * Realm-stored group of PatternEntry rows with text, an enabled flag and count bounds; id returns
 * realmId.
 */
package answer

import repository.Identifiable
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects

open class PatternGroup : RealmObject(), Identifiable {

    lateinit var realmId: String
    var state: Int = 0
    var flagged: Boolean = false
    var position: Int = 0
    lateinit var text: String
    /**
     * Groups start enabled, while a new PatternEntry starts with isActive false.
     */
    var isEnabled: Boolean = true
    var minCount: Int = 0
    var maxCount: Int = 0

    // entries that point back to this group
    @LinkingObjects("group")
    val entries: RealmResults<PatternEntry>? = null

    override val id: String
        get() = realmId
}
