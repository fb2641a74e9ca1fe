/*
 * Holds days, preset items and a section flag, then copies them onto a fresh page item created
 * through super.build(). reset restores these defaults before the base reset.
 */
package app.globalsearch

import app.sections2.AppointmentItem
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

class AppointmentsListPageItemBuilder @Inject constructor(
    pageItemProvider: Provider<AppointmentsListPageItem>
) : BaseListBuilder<AppointmentsListPageItemBuilder, AppointmentsListPageItem>(pageItemProvider) {

    private var days: Array<out Date>? = null
    private var items: List<AppointmentItem>? = null
    private var showSections: Boolean = true

    override fun build(): AppointmentsListPageItem {
        return super.build().also {
            it.setSectionsEnabled(showSections)
            // Days are copied even when null, while items only replace allEntries when set, so
            // otherwise the page loads from the database.
            it.selectedDates = days

            items?.also { items ->
                it.allEntries = items
            }
        }
    }

    /**
     * Calling with no dates stores an empty array, which the page treats as no day filter.
     */
    fun withDays(vararg days: Date): AppointmentsListPageItemBuilder {
        this.days = days
        return this
    }

    fun withItems(items: List<AppointmentItem>): AppointmentsListPageItemBuilder {
        this.items = items
        return this
    }

    fun withSections(showSections: Boolean): AppointmentsListPageItemBuilder {
        this.showSections = showSections
        return this
    }

    override fun reset(): AppointmentsListPageItemBuilder {
        days = null
        items = null
        showSections = true
        return super.reset()
    }


}
