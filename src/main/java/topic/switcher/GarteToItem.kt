/*
 * A Realm-stored view item whose type and kind enums are kept as their names in typeName and
 * kindName. Typed properties parse those strings back, and itemId serves as its Identifiable id.
 */
package topic.switcher

import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemKind
import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemType
import io.realm.RealmObject
import files.LocalFile
import repository.Identifiable

open class GarteToItem : RealmObject(), Identifiable {
    open var itemId: String? = null

    open var position = 0

    open var enabled = false

    open var columns = 0

    open var typeName: String? = null

    open var kindName: String? = null

    open var groupName: String? = null

    open var footerText: String? = null

    open var link: String? = null

    open var caption: String? = null

    open var leftTopic: LocalFile? = null

    open var rightTopic: LocalFile? = null

    open var topic: LocalFile? = null

    open val kind: GarteToViewItemKind?
        get() = kindName?.let { GarteToViewItemKind.valueOf(it) }

    open fun setKind(kind: GarteToViewItemKind) {
        kindName = kind.toString()
    }

    open val type: GarteToViewItemType
        get() = typeName?.let { GarteToViewItemType.valueOf( it) } ?: GarteToViewItemType.BIG_CARD

    open fun setType(type: GarteToViewItemType) {
        typeName = type.toString()
    }

    override val id: String?
        get() = itemId
}
