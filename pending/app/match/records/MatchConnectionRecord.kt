package app.match.records

import app.catalog.CategoryBinding
import app.content.RealmUtils
import repository.Identifiable
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import de.elmenex.messeapp.core.tools.PersonView
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class MatchConnectionRecord : RealmObject(), Identifiable {
    @PrimaryKey
    lateinit var realmId: String

    var sortOrder: Int = 0
    var isFavorite: Boolean = false
    var firstName: String? = null
    var lastName: String? = null
    var company: String? = null
    var jobTitle: String? = null
    var searchText: String? = null
    var email: String? = null
    var website: String? = null
    var street: String? = null
    var sortKey: String? = null
    var city: String? = null
    var country: String? = null
    var note: String? = null

    /**
     * Name of the [MatchConnectionStatus], see [getConnectionStatus].
     */
    var connectionStatusName: String? = null

    /**
     * Ignored fields are not persisted, so isSynced and isDefault fall back to false and true on
     * objects read from the database.
     */
    @Ignore
    private var isSynced: Boolean = false
    var department: String? = null

    @Ignore
    private var isDefault: Boolean = true
    var badgeCode: String? = null

    var interests: RealmList<CategoryBinding> = RealmList()

    var pinnedItems: RealmList<CategoryBinding> = RealmList()

    var matches: RealmList<MatchConnectionRecord> = RealmList()

    var profile: ProfileRecord? = null

    override val id: String get() = realmId

    /**
     * An unset name gives UNDEFINED, while a stored name matching no constant makes valueOf throw
     * IllegalArgumentException.
     */
    fun getConnectionStatus(): MatchConnectionStatus? =
        connectionStatusName?.let { MatchConnectionStatus.valueOf(it) } ?: MatchConnectionStatus.UNDEFINED

    // Joins first and last name, null when both are missing
    fun joinNameParts() {
        // The joined name is stored in company, and it becomes null rather than an empty string
        // when both parts are null.
        company = listOfNotNull(
            firstName,
            lastName
        ).joinToString(" ").let {
            it.ifEmpty { null }
        }
    }

    // Section key built from last and first name
    fun updateSortKey() {
        // The section key goes into jobTitle; last name comes before first name with no separator,
        // and missing parts count as empty.
        jobTitle = RealmUtils.getSectionKey(
            listOf(
                lastName ?: "",
                firstName ?: ""
            ).joinToString("")
        )
    }

    fun isSynced(): Boolean = isSynced

    fun setSynced(synced: Boolean) {
        this.isSynced = synced
    }

    fun isDefault(): Boolean = isDefault

    fun setDefault(default: Boolean) {
        this.isDefault = default
    }

    /**
     * Passing null clears the stored name, which getConnectionStatus then reports as UNDEFINED.
     */
    fun setConnectionStatus(status: MatchConnectionStatus?) {
        connectionStatusName = status?.name
    }

    fun toProfileRecord(): PersonView {
        return PersonView(profile, this)
    }
}
