/*
 * Configures and builds a calendar entry detail page: withParticipation stores the participation,
 * and build takes a page from the base builder's provider and assigns it, so the page's lazy
 * tracking values and sections can read it.
 */
package appointments.detail

import app.action.PageItemBuilder
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import javax.inject.Inject
import javax.inject.Provider

class CalendarEntryDetailPageBuilder @Inject constructor(
    pageItemProvider: Provider<CalendarEntryDetailPage>
) : PageItemBuilder<CalendarEntryDetailPageBuilder, CalendarEntryDetailPage>(pageItemProvider) {
    private var participation: UserCalendarEntryParticipation? = null
    val key = ""
    /**
     * Returns this builder for chaining; a later call replaces an earlier participation.
     */
    fun withParticipation(
        calendarEntryParticipation: UserCalendarEntryParticipation,
    ) = apply { participation = calendarEntryParticipation }

    override fun build(): CalendarEntryDetailPage {
        // Throws IllegalArgumentException before super.build() runs if withParticipation was never
        // called.
        val participation = requireNotNull(participation) { "calendarEntryParticipation must be set" }
        return super.build().apply {
            this.participation = participation
        }
    }
}
