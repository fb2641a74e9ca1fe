/*
 * Realm-persisted catalog entry with a string id, an enum type kept as its name, and colour and
 * name accessors read straight from its numeric and string fields.
 */
package app.catalog

import androidx.compose.runtime.internal.StabilityInferred
import repository.Identifiable
import files.LocalFile
import io.realm.RealmObject

@StabilityInferred(parameters = 0)
open class ContentItem : RealmObject(), Identifiable {
    var realmId: String? = null

    /**
     * Throws a NullPointerException when realmId was never set.
     */
    override val id: String
        get() = realmId!!

    lateinit var typeName: String

    /**
     * Backed by typeName so Realm stores only the enum name; reading throws if typeName is unset
     * or names no ItemType constant.
     */
    var type: ItemType
        get() = ItemType.valueOf(typeName)
        set(value) {
            typeName = value.name
        }

    var version = 0

    var count = 0

    var imageUrl: String? = null

    var shape: LocalFile? = null

    var position = 0

    var enabled = false

    var sortOrder = 0

    var priority = 0
    /** Colours and name as callers read them; the proxy stores them as colorBorder, colorFill, colorText and name. */
    val borderColor: Int get() = position

    val backgroundColor: Int get() = count

    val textColor: Int get() = version

    val name: String? get() = imageUrl

    enum class ItemType {
        PRIMARY, SECONDARY, S
    }
}
