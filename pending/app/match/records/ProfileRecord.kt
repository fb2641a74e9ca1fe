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
    var status: String? = null
    var department: String? = null
    var pictureUrl: String? = null
    var badgeCode: String? = null
    var createdAt: Long = 0
    var updatedAt: Long = 0
    var avatarUrl: String? = null
    var interests: RealmList<CategoryBinding>? = null

    /**
     * Not a RealmList, so it is only reached through the getters and their overrides.
     */
    private var pinnedItems: RealmResults<PersonBinding>? = null

    private var matches: RealmResults<MatchConnectionRecord>? = null

    override val id: String get() = realmId

    fun getPinnedItems(): RealmResults<PersonBinding>? = getPinnedItemsList()

    open fun getPinnedItemsList(): RealmResults<PersonBinding>? = pinnedItems

    open fun getMatchesList(): RealmResults<MatchConnectionRecord>? = this.matches

    /**
     * Null when the matches result is unset or empty.
     */
    fun getFirstMatch(): MatchConnectionRecord? = getMatchesList()?.firstOrNull()

    // Joins the non-blank name parts into the search text
    fun joinNameParts() {
        // Entries that are null or only whitespace are dropped, so "Ann", null, " ", "Dev" gives
        // "Ann Dev"; untrimmed entries keep their own spaces.
        searchText = listOf(firstName, lastName, company, jobTitle)
            .filter { it?.trim().isNotNullOrEmpty()}.joinToString(separator = " ")
    }

    fun updateSortKey() {
        // Writes the section key into email, not sortKey; job title and company are joined with no
        // separator, and with both null the key is built from an empty string.
        email = RealmUtils.getSectionKey(listOfNotNull(jobTitle, company).joinToString("").trim())
    }

    fun toMatchRecords(): PersonView {
        return PersonView(this, getFirstMatch())
    }
}
