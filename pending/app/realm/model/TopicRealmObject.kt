package app.realm.model

import app.catalog.CategoryBinding
import repository.Identifiable
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import app.data.model.MatchEntity
import media.RemoteFile
import app.match.records.PersonBinding

/**
 * Realm-persisted topic record; the lateinit fields must be set before reading, or access throws.
 */
open class TopicRealmObject : RealmObject(), Identifiable, xh.IdProvider {
    lateinit var realmId: String
    var position: Int = 0

    var category: String? = null
    var visible: Boolean = false
    lateinit var title: String
    var subtitle: String? = null
    var extraInfo: String? = null
    var summary: String? = null
    var imageUrl: String? = null
    lateinit var exhibitor: MatchEntity
    var detail: String? = null
    var info: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var link: String? = null
    var logo: String? = null
    var icon: String? = null
    var publishDate: Date? = null
    var expiryDate: Date? = null
    var favorite: Boolean? = null
    /**
     * Lists start empty rather than null so callers can add to them directly.
     */
    var mediaList: RealmList<CategoryBinding> = RealmList()
    var links: RealmList<PersonBinding> = RealmList()
    var contacts: RealmList<RemoteFile> = RealmList()

    /**
     * Identity for Identifiable and IdProvider is the Realm id.
     */
    override val id: String
        get() = realmId
}
