package app.localnotification

import app.notification3.Notification
import repository.Identifiable
import de.elmenex.messeapp.core.business.domain.model.EntityType
import io.realm.RealmObject

open class LocalNotification : RealmObject(), Identifiable {

    lateinit var realmId: String

    lateinit var notificationText: String
    var scheduledTime: Long = 0L
    var isDismissed: Boolean = false
    var isScheduled: Boolean = false
    var typeName: String? = null
    var subtitle: String? = null
    var displayOrder: Int = 0
    var isActive: Boolean = false

    val subtitleText get() = subtitle

    var template: NotificationTemplate? = null

    override val id: String get() = realmId

    /**
     * Two records that differ only in template compare equal, and hashCode also ignores template,
     * so the equals/hashCode contract still holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocalNotification

        if (realmId != other.realmId) return false
        if (displayOrder != other.displayOrder) return false
        if (isActive != other.isActive) return false
        if (typeName != other.typeName) return false
        if (subtitle != other.subtitle) return false
        if (notificationText != other.notificationText) return false
        if (scheduledTime != other.scheduledTime) return false
        if (isDismissed != other.isDismissed) return false
        return isScheduled == other.isScheduled
    }

    override fun hashCode(): Int {
        var result = realmId.hashCode()
        result = 31 * result + displayOrder
        result = 31 * result + isActive.hashCode()
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + notificationText.hashCode()
        result = 31 * result + scheduledTime.hashCode()
        result = 31 * result + isDismissed.hashCode()
        result = 31 * result + isScheduled.hashCode()
        return result
    }

    /**
     * A null typeName gives a null entityType. Any other value must exactly match an EntityType
     * constant name, because valueOf throws IllegalArgumentException otherwise. With no template,
     * templateId is an empty string.
     */
    fun toDomainModel(): Notification {
        return Notification(
            id = realmId,
            notificationText = notificationText,
            notificationTimestamp = scheduledTime,
            isRead = isDismissed,
            pending = isScheduled,
            entityType = typeName?.let { EntityType.valueOf(it) },
            entityId = subtitle,
            templateId = template?.id ?: ""
        )
    }
}
