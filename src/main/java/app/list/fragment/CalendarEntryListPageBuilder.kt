/*
 * Builds a CalendarEntryListPage from an injected provider and copies the parent fragment tag and
 * participation status into it. It refuses to build without a tag.
 */
package app.list.fragment

import app.globalsearch.BaseListBuilder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject
import javax.inject.Provider

class CalendarEntryListPageBuilder @Inject internal constructor(pageItemProvider: Provider<CalendarEntryListPage>) :
    BaseListBuilder<CalendarEntryListPageBuilder, CalendarEntryListPage>(
        pageItemProvider
    ) {

    override fun getDefaultTitle(): String {
        return AppUtils.resString(R.string.page_appointments_title)
    }

    private var parentFragmentTag: String? = null
    var participationStatus: CalendarEntryParticipationStatus? = null
        private set

    override fun build(): CalendarEntryListPage {
        val page: CalendarEntryListPage = super.build()
        // A missing tag fails here with IllegalStateException rather than later, in the page's
        // fragment lookup.
        page.parentFragmentTag = this.parentFragmentTag ?: error("parentFragmentTag must be set")
        // Passed even when null, which leaves the page's status null.
        page.setParticipationStatus(this.participationStatus)
        return page
    }

    /**
     * Null is accepted here, but build then fails.
     */
    fun withParentFragmentTag(parentFragmentTag: String?): CalendarEntryListPageBuilder {
        this.parentFragmentTag = parentFragmentTag
        return this
    }

    fun withParticipationStatus(status: CalendarEntryParticipationStatus): CalendarEntryListPageBuilder {
        this.participationStatus = status
        return this
    }
}
