/*
 * Realm model of a topic. Its stored columns use one set of names, and a second set of properties
 * forwards to them. Properties with custom accessors, such as position, visible, summary or
 * startDate, have no backing field and read and write a stored field (position uses dataSources
 * and visible uses isConfirmed), so both names always show the same value. The other properties,
 * such as category, subtitle or endDate, are stored directly. id, required by Identifiable, is
 * realmId.
 */
package app.realm.model

import app.catalog.CategoryBinding
import repository.Identifiable
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import app.data.model.MatchEntity
import media.RemoteFile
import app.match.records.PersonBinding

open class TopicRealmObject : RealmObject(), Identifiable, xh.IdProvider {
    /**
     * lateinit, so reading it, or id, before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var realmId: String
    var position: Int get() = dataSources
        set(value) { dataSources = value }

    var category: String? = null
    var visible: Boolean get() = isConfirmed
        set(value) { isConfirmed = value }
    lateinit var title: String
    var subtitle: String? = null
    var extraInfo: String? = null
    var summary: String? get() = descriptionShort
        set(value) { descriptionShort = value }
    var imageUrl: String? get() = backgroundImageUrl
        set(value) { backgroundImageUrl = value }
    lateinit var exhibitor: MatchEntity
    var detail: String? get() = descriptionLong
        set(value) { descriptionLong = value }
    var info: String? = null
    var startDate: Date? get() = start
        set(value) { start = value }
    var endDate: Date? = null
    var link: String? = null
    var logo: String? get() = logoUrl
        set(value) { logoUrl = value }
    var icon: String? = null
    var publishDate: Date? get() = showFrom
        set(value) { showFrom = value }
    var expiryDate: Date? get() = showUntil
        set(value) { showUntil = value }
    /**
     * Forwards to the nullable homeOffice, so it is null until a value is set.
     */
    var favorite: Boolean? get() = homeOffice
        set(value) { homeOffice = value }
    var mediaList: RealmList<CategoryBinding> get() = categoryBindings
        set(value) { categoryBindings = value }
    /**
     * links, mediaList and contacts hand out the stored lists themselves. Assigning through them
     * replaces the stored list.
     */
    var links: RealmList<PersonBinding> get() = personBindings
        set(value) { personBindings = value }
    var contacts: RealmList<RemoteFile> get() = media
        set(value) { media = value }

    // Stored fields under the names of the generated proxy (JobOfferRealmProxy); the fields above
    // that have a getter read and write these.
    var dataSources: Int = 0
    var isConfirmed: Boolean = false
    var location: String? = null
    var employment: String? = null
    var careerLevel: String? = null
    var descriptionShort: String? = null
    var descriptionLong: String? = null
    var requirements: String? = null
    var order: String? = null
    var logoUrl: String? = null
    var backgroundImageUrl: String? = null
    var start: Date? = null
    var updated: Date? = null
    var showFrom: Date? = null
    var showUntil: Date? = null
    var homeOffice: Boolean? = null
    var lowerCaseSearchString: String? = null
    var email: String? = null
    var website: String? = null
    var webUrl: String? = null
    /**
     * The lists start out empty rather than null.
     */
    var categoryBindings: RealmList<CategoryBinding> = RealmList()
    var personBindings: RealmList<PersonBinding> = RealmList()
    var media: RealmList<RemoteFile> = RealmList()

    override val id: String
        get() = realmId

    /**
     * These return the lateinit fields as they are, so they throw when unset instead of returning
     * null.
     */
    fun requireExhibitor(): MatchEntity = exhibitor

    fun requireTitle(): String = title

    fun requireRealmId(): String = realmId
}
