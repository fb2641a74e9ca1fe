package answer

import repository.Identifiable
import io.realm.RealmObject

/**
 * Realm model; id always returns realmId, so realmId must be set before id is read.
 */
open class PatternEntry : RealmObject(), Identifiable {

    lateinit var realmId: String
    @JvmField
    protected var state: Int = 0
    @JvmField
    protected var flagged: Boolean = false
    lateinit var value: String
    @JvmField
    var position: Int = 0
    @JvmField
    var isActive: Boolean = false
    /**
     * The field name "group" is what PatternGroup.entries links back through.
     */
    @JvmField
    var group: PatternGroup? = null

    override val id: String
        get() = realmId
}
