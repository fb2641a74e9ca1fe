/*
 * Stores a notification template as a Realm object: display order, active flag, title, subtitle,
 * tags, body and footer. LocalNotification points to one through its template field, and that
 * template's id becomes the domain templateId. Equality covers every field, including realmId.
 */
package app.localnotification

import repository.Identifiable
import io.realm.RealmList
import io.realm.RealmObject

open class NotificationTemplate : RealmObject(), Identifiable {

    lateinit var realmId: String

    var displayOrder: Int = 0
    var isActive: Boolean = false
    var title: String? = null
    var subtitle: String? = null
    var tags: RealmList<String> = RealmList()
    var body: String? = null
    var footer: String? = null

    override val id: String get() = realmId

    /**
     * tags is compared with the list's own equals, so the comparison depends on the stored
     * elements and not on the list instance.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` == null || javaClass != `object`.javaClass) return false
        val that = `object` as NotificationTemplate
        if (realmId != that.realmId) return false
        if (displayOrder != that.displayOrder) return false
        if (isActive != that.isActive) return false
        if (title != that.title) return false
        if (subtitle != that.subtitle) return false
        if (tags != that.tags) return false
        return if (body != that.body) false else footer == that.footer
    }

    /**
     * Hashes the same fields in the same order as equals. Each null text field contributes 0, so a
     * null title and a null body hash the same way.
     */
    override fun hashCode(): Int {
        var result = realmId.hashCode()
        result = 31 * result + displayOrder
        result = 31 * result + isActive.hashCode()
        result = 31 * result + if (title != null) title.hashCode() else 0
        result = 31 * result + if (subtitle != null) subtitle.hashCode() else 0
        result = 31 * result + tags.hashCode()
        result = 31 * result + if (body != null) body.hashCode() else 0
        result = 31 * result + if (footer != null) footer.hashCode() else 0
        return result
    }
}
