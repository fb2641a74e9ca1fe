package app.catalog

import androidx.compose.runtime.internal.StabilityInferred
import repository.Identifiable
import files.LocalFile
import io.realm.RealmObject

@StabilityInferred(parameters = 0)
open class ContentItem : RealmObject(), Identifiable {
    protected lateinit var realmId: String

    override val id: String
        get() = realmId

    lateinit var typeName: String

    /**
     * Stored as the constant's name, so renaming an ItemType constant makes valueOf throw for rows
     * saved under the old name.
     */
    var type: ItemType
        get() = ItemType.valueOf(typeName)
        set(value) {
            typeName = value.name
        }

    @JvmField
    protected var version = 0

    @JvmField
    var count = 0

    @JvmField
    var imageUrl: String? = null

    @JvmField
    var shape: LocalFile? = null

    @JvmField
    var position = 0

    @JvmField
    protected var enabled = false

    @JvmField
    var sortOrder = 0

    @JvmField
    var priority = 0
    /**
     * Constant names are persisted through typeName, so they must stay stable across releases.
     */
    enum class ItemType {
        PRIMARY, SECONDARY, S
    }
}
