/*
 * Fluent builder that collects a person id and a sotUserId, then builds a PersonDetailPageItem
 * from the provider and opens each id that was set, the person first.
 */
package app.channels

import app.action.PageItemBuilder
import de.elmenex.messeapp.core.tools.PersonView
import javax.inject.Inject
import javax.inject.Provider

class PersonItemBuilder @Inject constructor(
    pageItemProvider: Provider<PersonDetailPageItem>,
) : PageItemBuilder<PersonItemBuilder, PersonDetailPageItem>(pageItemProvider) {
    private var personId: String? = null
    private var sotUserId: String? = null

    override fun build(): PersonDetailPageItem {
        // Local copies let the mutable nullable fields smart-cast.
        val personId = personId
        val profileId = sotUserId
        require(personId != null || profileId != null) { "Either personId or sotUserId must be set" }
        return super.build().apply {
            personId?.let { openPerson(personId = it) }
            profileId?.let { openSotUser(sotUserId = it) }
        }
    }

    fun withPersonId(personId: String) = apply {
        this.personId = personId
    }

    fun withSotUserId(sotUserId: String) = apply {
        this.sotUserId = sotUserId
    }

    /**
     * Replaces both ids and sets either to null when the view lacks that part; if both end up
     * missing, build throws IllegalArgumentException.
     */
    fun withPerson(mergedPerson: PersonView) = apply {
        personId = mergedPerson.person?.id
        sotUserId = mergedPerson.matchProfile?.id
    }

}
