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

    var sortOrder: Int get() = dataSources
        set(value) { dataSources = value }
    var isFavorite: Boolean get() = confirmed
        set(value) { confirmed = value }
    var firstName: String? = null
    var lastName: String? = null
    var company: String? = null
    var jobTitle: String? = null
    var searchText: String? = null
    var email: String? get() = mail
        set(value) { mail = value }
    var website: String? = null
    var street: String? = null
    var sortKey: String? = null
    var city: String? = null
    var country: String? = null
    var note: String? = null
    var phone: String? = null
    var position: String? = null
    var infoText: String? = null
    var areaOfResponsibility: String? = null
    var pictureUrl: String? = null
    var requestMessage: String? = null
    var lowerCaseSearchString: String? = null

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

    var interests: RealmList<CategoryBinding> get() = userProfileCategoryBindings
        set(value) { userProfileCategoryBindings = value }

    var pinnedItems: RealmList<CategoryBinding> get() = matchCategoryBindings
        set(value) { matchCategoryBindings = value }

    var matches: RealmList<MatchConnectionRecord> get() = connectedProfiles
        set(value) { connectedProfiles = value }

    var profile: ProfileRecord? get() = person
        set(value) { person = value }
    var nickname: String? get() = position
        set(value) { position = value }
    var avatarUrl: String? get() = backgroundPictureUrl
        set(value) { backgroundPictureUrl = value }
    var categoryBindings: RealmList<CategoryBinding> get() = userProfileCategoryBindings
        set(value) { userProfileCategoryBindings = value }
    var relations: RealmList<CategoryBinding> get() = matchCategoryBindings
        set(value) { matchCategoryBindings = value }
    // Stored fields under the names of the generated proxy (app_match_records_MatchConnectionRecordRealmProxy); the fields above that have a
    // getter read and write these.
    var dataSources: Int = 0
    var confirmed: Boolean = false
    var displayName: String? = null
    var orderKey: String? = null
    var mail: String? = null
    var backgroundPictureUrl: String? = null
    var person: ProfileRecord? = null
    var matchCategoryBindings: RealmList<CategoryBinding> = RealmList()
    var userProfileCategoryBindings: RealmList<CategoryBinding> = RealmList()
    var connectedProfiles: RealmList<MatchConnectionRecord> = RealmList()


    override val id: String get() = realmId

    /**
     * An unset name gives UNDEFINED, while a stored name matching no constant makes valueOf throw
     * IllegalArgumentException.
     */
    fun getConnectionStatus(): MatchConnectionStatus? =
        connectionStatusName?.let { MatchConnectionStatus.valueOf(it) } ?: MatchConnectionStatus.UNDEFINED

    // Joins first and last name, null when both are missing
    fun joinNameParts() {
        // The joined name is stored in displayName, and it becomes null rather than an empty string
        // when both parts are null.
        displayName = listOfNotNull(
            firstName,
            lastName
        ).joinToString(" ").let {
            it.ifEmpty { null }
        }
    }

    // Section key built from last and first name
    fun updateSortKey() {
        // The section key goes into orderKey; last name comes before first name with no separator,
        // and missing parts count as empty.
        orderKey = RealmUtils.getSectionKey(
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

    /** First and last name joined by a space; computed, not a Realm column. */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
