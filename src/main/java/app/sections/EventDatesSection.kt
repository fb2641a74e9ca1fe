/*
 * Turns one EventDatesData into exactly one section item, picking a list section or a card adapter
 * by displayMode and handing both the resolved itemCount. The other constructor parameters are
 * only stored as public properties and are not read in this file.
 */
package app.sections

import app.eventdate.list.EventDateListFragment
import app.eventdate.list.EventListBuilder
import app.section.SectionItem
import app.sections2.EventDatesSection as EventDatesListSection
import app.sections.EventDateListAdapter as EventDatesSectionC
import de.elmenex.messeapp.core.ResourceIdsMany
import event.EventDate

class EventDatesSection(
    val displayMode: DisplayMode = DisplayMode.LIST,
    itemCount: Int? = null,
    val sectionTitle: String? = null,
    val ids: List<String>? = null,
    val excludedIds: List<String>? = null,
    val listMode: EventDateListFragment.TimeFilter = EventDateListFragment.TimeFilter.FUTURE_OR_ALL,
    val showDate: Boolean = false,
    val ticketLimit: Int? = ResourceIdsMany.defaultSectionIcon,
    val maxItems: Int? = null,
    val minItems: Int? = null,
    val spacing: Int? = null,
    val locationNames: List<String>? = null
) : SectionBlock.DataSectionBlock<EventDatesSection.EventDatesData>() {

    // Without an explicit count, the display mode decides how many entries are shown
    val itemCount: Int by lazy {
        // Inside this lazy block the name refers to the nullable constructor parameter, not the
        // property, so there is no recursion. The value is computed once, on first access: null
        // with LARGE_CARD gives 20, and an explicit 5 gives 5 in either mode.
        itemCount ?: when (displayMode) {
            DisplayMode.LIST -> 3
            DisplayMode.LARGE_CARD -> 20
        }
    }

    /**
     * Both when expressions in this class are exhaustive without an else branch, so adding a
     * constant means extending both of them.
     */
    enum class DisplayMode {
        LIST,
        LARGE_CARD,
    }

    /**
     * The whole object is passed on as config. The entity-type filter defaults to a lambda that
     * does nothing.
     */
    data class EventDatesData(
        val sectionTitle: String,
        val eventDates: List<EventDate>,
        val contextName: String? = null,
        val sashIconResId: Int? = null,
        val sashColor: Int? = null,
        val textColor: Int? = null,
        val subtitleColor: Int? = null,
        val showDate: Boolean = false,
        val eventDatesListEntityTypeFilter: (EventListBuilder) -> Unit = {},
        val trackingName: String? = null
    ) : SectionData

    /**
     * Each call returns a new one-element list, and the same data object goes to whichever item is
     * created.
     */
    override fun doCreateSections(data: EventDatesData): List<SectionItem> {
        return when (displayMode) {
            DisplayMode.LIST -> listOf(EventDatesListSection(maxVisible = itemCount, config = data))
            DisplayMode.LARGE_CARD -> listOf(EventDatesSectionC(cardMargin = itemCount, config = data))
        }
    }
}
