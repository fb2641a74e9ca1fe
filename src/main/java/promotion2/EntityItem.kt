/*
 * Realm model for a promoted entity that keeps its data in generically named fields and exposes
 * promotion-specific names as alias properties. Each alias reads and writes one backing field
 * directly, so for example setting validStart changes startDate and setting stands replaces
 * notifications. The type is stored as a string and converted to and from EntityType by name. The
 * id comes from realmId, which is also the key used to check membership among the local
 * notification promotion ids.
 */
package promotion2

import content.findLocalNotificationPromotionEntityIds
import de.elmenex.messeapp.core.business.domain.model.EntityType
import entity.IdentifiableEntity
import app.exhibition.Stand
import repository.Identifiable
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import media.RemoteFile
import app.data.model.MatchEntity

open class EntityItem : RealmObject(), Identifiable, IdentifiableEntity {

    /**
     * As with title and exhibitor, this field throws UninitializedPropertyAccessException if it is
     * read before being assigned.
     */
    lateinit var realmId: String

    lateinit var title: String
    var description: String? = null
    var location: String? = null
    var category: String? = null
    var notes: String? = null
    var iconUrl: String? = null
    lateinit var exhibitor: MatchEntity
    var website: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var code: String? = null

    // Stored as the EntityType name
    var entityType: String? = null
    var subcategory: String? = null
    var sourceId: String? = null
    var notifications = RealmList<Stand>()
    var tags: RealmList<RemoteFile> = RealmList()

    /**
     * The default of 0 is also what dataSources reports on a fresh object.
     */
    var position = 0
    /**
     * confirmed reads and writes this same flag, so setting one of them changes the other.
     */
    var isDeleted = false

    // The columns of the "Promotion" table (io.realm.promotion2_EntityItemRealmProxy), over the properties that hold them.
    var dataSources: Int
        get() = position
        set(value) { position = value }
    var confirmed: Boolean
        get() = isDeleted
        set(value) { isDeleted = value }
    var descriptionTitle: String?
        get() = description
        set(value) { description = value }
    var descriptionShort: String?
        get() = location
        set(value) { location = value }
    var descriptionLong: String?
        get() = category
        set(value) { category = value }
    var logoUrl: String?
        get() = notes
        set(value) { notes = value }
    var backgroundImageUrl: String?
        get() = iconUrl
        set(value) { iconUrl = value }
    var order: String?
        get() = website
        set(value) { website = value }
    var validStart: Date?
        get() = startDate
        set(value) { startDate = value }
    var validEnd: Date?
        get() = endDate
        set(value) { endDate = value }
    var url: String?
        get() = code
        set(value) { code = value }
    var promotedEntityTypeName: String?
        get() = entityType
        set(value) { entityType = value }
    var promotedEntityId: String?
        get() = subcategory
        set(value) { subcategory = value }
    var lowerCaseSearchString: String?
        get() = sourceId
        set(value) { sourceId = value }
    var stands: RealmList<Stand>
        get() = notifications
        set(value) { notifications = value }
    var media: RealmList<RemoteFile>
        get() = tags
        set(value) { tags = value }

    override val id: String get() = realmId

    /**
     * These require methods only return their fields, so they throw the same
     * uninitialized-property error.
     */
    fun requireExhibitor(): MatchEntity = exhibitor

    fun requireTitle(): String = title

    fun requireRealmId(): String = realmId

    /**
     * valueOf throws IllegalArgumentException when the stored string matches no EntityType name,
     * and a null field gives null.
     */
    fun resolveEntityType(): EntityType? = entityType?.let(EntityType::valueOf)

    fun assignEntityType(value: EntityType?) {
        // Passing null clears the stored name.
        entityType = value?.name
    }

    fun hasLocalNotification(): Boolean =
        id in findLocalNotificationPromotionEntityIds(realm)
}
