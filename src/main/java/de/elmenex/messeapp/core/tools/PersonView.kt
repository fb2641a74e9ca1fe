/*
 * Combines a profile record and a match connection record into one view of a person, with every
 * value taken once at construction from whichever record supplies it. Most fields prefer the match
 * record and fall back to the profile, while some exist on only one side. loadCategories then
 * turns the merged category bindings and the match relations into Realm queries for content items,
 * grouped by category type.
 */
package de.elmenex.messeapp.core.tools

import app.catalog.Category
import app.catalog.CategoryBinding
import app.catalog.CategoryEntityType as CategoryType
import app.catalog.ContentItem
import app.content.RealmUtils
import app.match.backend.BackendHelper
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.business.domain.model.appsync.User
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import io.realm.Realm
import app.match.records.MatchConnectionRecord
import app.match.records.ProfileRecord
import query.inValues

/**
 * A view of a [ProfileRecord], a [MatchConnectionRecord] or both. If both are set, most
 * data from the [MatchConnectionRecord] takes precedence, data missing there is loaded from the [ProfileRecord]
 */
class PersonView(val person: ProfileRecord?, val matchProfile: MatchConnectionRecord?) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this check runs
     * before any field below is computed.
     */
    init {
        if (person == null && matchProfile == null) {
            throw IllegalStateException("Either person or matchProfile must be set.")
        }
    }

    private val realmRef: Realm? = person?.realm ?: matchProfile?.realm

    val firstName = matchProfile?.firstName ?: person?.firstName
    val lastName = matchProfile?.lastName ?: person?.lastName
    val fullName = RealmUtils.getSectionKey(AppUtils.join("", lastName, firstName).trim().toString())
    /**
     * Unlike the other fallbacks, a blank match email such as "  " also falls back to the
     * profile's email, not only a null one.
     */
    val email = matchProfile?.email?.takeIf{ it.isNullOrBlank().not()} ?: person?.email
    val company = matchProfile?.company ?: person?.company
    /**
     * title, city and location come only from the profile record, so they are null for a view
     * built from a match record alone.
     */
    val title = person?.title
    val phone = matchProfile?.phone ?: person?.phone
    val city = person?.city
    val website = matchProfile?.website ?: person?.website
    val location = person?.location
    val country = matchProfile?.country ?: person?.country
    val nickname = matchProfile?.nickname ?: person?.nickname
    /**
     * avatarUrl, note, areaOfResponsibility and connectionMessage come only from the match record.
     */
    val avatarUrl = matchProfile?.avatarUrl
    val department = matchProfile?.department ?: person?.department
    /**
     * Without a match record the status is UNRELATED rather than null.
     */
    val connectionStatus = matchProfile?.getConnectionStatus()
            ?: MatchConnectionStatus.UNRELATED
    val isFavorite = matchProfile?.isSynced() ?: false
    val note = matchProfile?.note
    val name = matchProfile?.displayName ?: person?.displayName
    val imageUrl = matchProfile?.pictureUrl ?: person?.pictureUrl
    val position = matchProfile?.position ?: person?.position
    val areaOfResponsibility = matchProfile?.areaOfResponsibility
    val connectionMessage = matchProfile?.requestMessage
    /**
     * One whole list is chosen, not merged: a non-null match list wins even when it is empty.
     */
    val interests: List<CategoryBinding> = matchProfile?.interests ?: person?.interests ?: emptyList()

    /**
     * union keeps the profile's bindings first, then adds match bindings not already present by
     * equality, so duplicates appear once.
     */
    private val entries: Set<CategoryBinding> = (person?.categoryBindings ?: emptyList()).union(matchProfile?.categoryBindings ?: emptyList())
    val relations: List<CategoryBinding> = matchProfile?.relations ?: emptyList()
    val connections = person?.getPinnedItems()
    val matches = matchProfile?.matches

    val hasPersonData = person != null
    private val hasMatchProfile = matchProfile != null
    /**
     * The stored profile is read once, here at construction, so a later profile change does not
     * update this flag.
     */
    val isCurrentUser = matchProfile != null && matchProfile.realmId == BackendHelper.profileStore.readProfile()?.id

    private val source = matchProfile ?: person ?: throw IllegalStateException("Either person or matchProfile must be set.")

    /**
     * Gives false when either phone is missing, so isSamePhone is then true even if only one
     * record has a phone.
     */
    val isPhoneDifferent = differsIgnoringSpaces(person?.phone, matchProfile?.phone)
    private val websiteDiffers = differsIgnoringSpaces(person?.website, matchProfile?.website)
    val isSamePhone = !isPhoneDifferent

    /**
     * Removes all whitespace from both strings and then checks whether they differ, ignoring case.
     *
     * Returns false if one of the strings is null
     */
    private fun differsIgnoringSpaces(first: String?, second: String?): Boolean {
        if (first == null || second == null) return false

        //remove all whitespace
        val f = first.replace("\\s+".toRegex(), "")
        // For example, "+49 30 1234" and "+493 01234" both become "+49301234", so they do not
        // differ.
        val s = second.replace("\\s+".toRegex(), "")
        return !f.equals(s, true)
    }


    fun toUser(): User? {
        // Returns null when there is no match record or no display name, while imageUrl may still
        // be null.
        val matchId = matchProfile?.id ?: return null
        return User(matchId, name ?: return null, imageUrl)
    }

    fun loadCategories(realm: Realm): List<ContentItem> {
        // Only enabled bindings count, and the same seed ids feed both the PERSON and the SOTUSER
        // lookups.
        val personCategoryIds = entries.filter { it.enabled }.map { it.category.externalId }

        val relevantPersonCategoryIds = RealmUtils.getAllIdsWithDescendants(realm, personCategoryIds, CategoryType.PERSON)
        val relevantSotUserCategoryIds = RealmUtils.getAllIdsWithDescendants(realm, personCategoryIds, CategoryType.SOTUSER)

        // Each query filters by type name and expanded id, orders by orderKey and drops categories
        // that have no content item.
        val personCategories = realm.where(Category::class.java)
            .equalTo("categoryTypeName", CategoryType.PERSON.name)
            .inValues("categoryId", relevantPersonCategoryIds)
            .sort("orderKey")
            .findAll()
            .mapNotNull { it.contentItem }

        val sotCategories = realm.where(Category::class.java)
            .equalTo("categoryTypeName", CategoryType.SOTUSER.name)
            .inValues("categoryId", relevantSotUserCategoryIds)
            .sort("orderKey")
            .findAll()
            .mapNotNull { it.contentItem }

        // Match categories come from relations, not from entries, and are left out completely when
        // the profile store reports match as disabled.
        val matchCategories = if (BackendHelper.profileStore.isMatchEnabled()) {
            val matchCategoryIds = relations.filter { it.enabled }.map {
                it.category.externalId
            }

            val relevantMatchCategoryIds = RealmUtils.getAllIdsWithDescendants(realm, matchCategoryIds, CategoryType.MATCH)

            realm.where(Category::class.java)
                .equalTo("categoryTypeName", CategoryType.MATCH.name)
                .inValues("categoryId", relevantMatchCategoryIds)
                .sort("orderKey")
                .findAll()
                .mapNotNull { it.contentItem }
        } else listOf()

        // The result lists SOTUSER categories first, then PERSON, then MATCH, each group sorted by
        // orderKey.
        return sotCategories + personCategories + matchCategories
    }

    /**
     * The match profile's phone, listed as the work number beside the person's own phone; null
     * without a match profile.
     */
    val workPhone = matchProfile?.phone
}
