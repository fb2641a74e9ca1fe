/*
 * Builds CalendarEntryPage instances and copies the optional initial tab onto each page built.
 */
package app.tabs

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class CalendarEntryPageBuilder @Inject constructor(
    pageItemProvider: Provider<CalendarEntryPage>
) : PageItemBuilder<CalendarEntryPageBuilder, CalendarEntryPage>(pageItemProvider) {

    private var initialTab: RequestStatus? = null

    override fun build(): CalendarEntryPage = super.build()
        .also {
            it.setInitialTab(initialTab)
        }

    /**
     * Passing null clears an earlier choice for pages built afterwards.
     */
    fun withInitialTab(initialTab: RequestStatus?) = apply {
        this.initialTab = initialTab
    }
}
