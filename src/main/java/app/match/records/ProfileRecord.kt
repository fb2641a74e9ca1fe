/*
 * Persists one person profile as a Realm object keyed by realmId. Many public properties only
 * alias stored columns, so accessors such as createdAt and updatedAt read and write pictureVersion
 * and storedPictureHash. The derived columns displayName and sortKey are not updated
 * automatically: joinNameParts and updateSortKey must be called after the name fields change.
 * toMatchRecords wraps the record and its first match in a PersonView.
 */
package app.match.records

import app.catalog.CategoryBinding
import app.content.RealmUtils
import repository.Identifiable
import app.profile.ProfileModel
import app.text.isNotNullOrEmpty
import de.elmenex.messeapp.core.tools.PersonView
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey

open class ProfileRecord : RealmObject(), Identifiable, ProfileModel {
    @PrimaryKey
    lateinit var realmId: String
    var sortOrder: Int get() = dataSources
        set(value) { dataSources = value }
    var isFavorite: Boolean get() = confirmed
        set(value) { confirmed = value }
    var firstName: String? = null
    var lastName: String? = null
    var company: String? = null
    /**
     * jobTitle and nickname both alias position, so setting either one overwrites the other.
     */
    var jobTitle: String? get() = position
        set(value) { position = value }
    var searchText: String? get() = lowerCaseSearchString
        set(value) { lowerCaseSearchString = value }
    var email: String? get() = mail
        set(value) { mail = value }
    var website: String? get() = web
        set(value) { web = value }
    var street: String? = null
    var sortKey: String? get() = orderKey
        set(value) { orderKey = value }
    var city: String? = null
    var country: String? = null
    var note: String? = null
    var status: String? = null
    var department: String? = null
    var pictureUrl: String? = null
    var badgeCode: String? = null
    var createdAt: Long get() = pictureVersion
        set(value) { pictureVersion = value }
    var updatedAt: Long get() = storedPictureHash
        set(value) { storedPictureHash = value }
    var avatarUrl: String? get() = backgroundPictureUrl
        set(value) { backgroundPictureUrl = value }
    var interests: RealmList<CategoryBinding>? get() = categoryBindings
        set(value) { categoryBindings = value }
    var nickname: String? get() = position
        set(value) { position = value }
    var location: String? = null

    /**
     * Readable only through getPinnedItemsList, which subclasses may override; it starts as null.
     */
    private var pinnedItems: RealmResults<PersonBinding>? = null

    var matches: RealmResults<MatchConnectionRecord>? = null
    // Stored fields under the names of the generated proxy (PersonRealmProxy); the fields above that have a
    // getter read and write these.
    var dataSources: Int = 0
    var confirmed: Boolean = false
    var salutation: String? = null
    var title: String? = null
    var displayName: String? = null
    var orderKey: String? = null
    var phone: String? = null
    var fax: String? = null
    var mail: String? = null
    var web: String? = null
    var infoText: String? = null
    var position: String? = null
    var backgroundPictureUrl: String? = null
    var pictureVersion: Long = 0L
    var storedPictureHash: Long = 0L
    var lowerCaseSearchString: String? = null
    /**
     * Nullable: setCategories and the interests setter both accept null and store it here.
     */
    var categoryBindings: RealmList<CategoryBinding>? = RealmList()


    override val id: String get() = realmId

    fun getIdValue(): String = realmId

    fun setCategories(categories: RealmList<CategoryBinding>?) {
        categoryBindings = categories
    }

    /**
     * Goes through the open getPinnedItemsList, so an override changes both accessors.
     */
    fun getPinnedItems(): RealmResults<PersonBinding>? = getPinnedItemsList()

    open fun getPinnedItemsList(): RealmResults<PersonBinding>? = pinnedItems

    open fun getMatchesList(): RealmResults<MatchConnectionRecord>? = this.matches

    /**
     * Null when matches is null or empty; otherwise the first element in the result set's order.
     */
    fun getFirstMatch(): MatchConnectionRecord? = getMatchesList()?.firstOrNull()

    // Joins the non-blank name parts into the display name
    fun joinNameParts() {
        // The filter tests the trimmed value but joins the untrimmed one, so a part of " Dr" keeps
        // its leading space. With salutation null, title "Dr", first "A" and last "B", the result
        // is "Dr A B". With all parts blank, it is an empty string, not null.
        displayName = listOf(salutation, title, firstName, lastName)
            .filter { it?.trim().isNotNullOrEmpty()}.joinToString(separator = " ")
    }

    fun updateSortKey() {
        // Writes the section key into sortKey; last and first name are joined with no
        // separator, and with both null the key is built from an empty string.
        sortKey = RealmUtils.getSectionKey(listOfNotNull(lastName, firstName).joinToString("").trim())
    }

    fun toMatchRecords(): PersonView {
        // The second argument is null when there are no matches.
        return PersonView(this, getFirstMatch())
    }

    /** First and last name joined by a space; computed, not a Realm column. */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
