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
     * Must be set before use; getId reads it and would throw while uninitialised.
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

    var position = 0
    var isDeleted = false

    override val id: String get() = realmId

    fun requireExhibitor(): MatchEntity = exhibitor

    fun requireTitle(): String = title

    fun requireRealmId(): String = realmId

    /**
     * Throws IllegalArgumentException if the stored name no longer matches an EntityType constant;
     * null stays null.
     */
    fun resolveEntityType(): EntityType? = entityType?.let(EntityType::valueOf)

    /**
     * Passing null clears the stored type rather than leaving the old name.
     */
    fun assignEntityType(value: EntityType?) {
        entityType = value?.name
    }

    /**
     * Needs a managed object, since it queries through this object's own realm.
     */
    fun hasLocalNotification(): Boolean =
        id in findLocalNotificationPromotionEntityIds(realm)
}
