package app.sections2

import android.view.View
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager
import event.EventDate
import event.EventDateRepository
import app.eventdate.list.EventDateListFragment
import app.section.LimitedSection

/**
 * A section containing a list of event dates with an 'All events' link to an event date list.
 */
class EventDatesSection(
    key: String? = null, maxVisible: Int,
    val config: app.sections.EventDatesSection.EventDatesData
) : LimitedSection<EventDate>(key, maxVisible) {
    /**
     * The section title doubles as the key returned by getTitle.
     */
    private val sectionKey = config.sectionTitle
    private val entities: List<EventDate> = config.eventDates
    /**
     * Built lazily on first use, so the realms come from whichever activity is current at that
     * moment; a null activity passes null realms to the builder.
     */
    private val persistenceHelper: EventDateRepository by lazy {
        val activity = AppHolder.database.activityTracker.activity
        EventDateRepository.create()
            .setRealm(activity?.realm)
            .setSecondaryRealm(activity?.topicRealm)
            .build()
    }
    /**
     * Lazy because navigator and persistenceHelper are only needed once a cell is bound or
     * selected.
     */
    private val cellManager: EventDateCellManager by lazy {
        EventDateCellManager(navigator, persistenceHelper, config.showDate)
    }

    override fun getItems(): List<EventDate> = entities

    override fun getTitle(): String = sectionKey

    override fun getShowAllAction(): EventDateListFragment {
        val eventListBuilder = navigator.eventDateListBuilder
        config.eventDatesListEntityTypeFilter(eventListBuilder)
        return eventListBuilder.setTitle(getTitle(), config.contextName)
            .build()
    }

    override fun bindCell(cellView: View, entity: EventDate) {
        cellManager.bind(cellView, entity)
    }

    override fun onCellClick(view: View, eventDate: EventDate) {
        AnalyticsTracker.getInstance().logSelectContent(
            config.trackingName + "_sectionAllEventDates",
            eventDate.location + "_" + eventDate.id,
            AnalyticsTracker.ContentType.EVENT_DATE.toString()
        )
        // Selecting a cell logs the selection, then hands the view and entity to removeItem on the
        // cell manager.
        cellManager.removeItem(view, eventDate)
    }

    override fun cellLayoutFor(item: EventDate): Int = cellManager.layoutId

    /**
     * Closes the repository when the page discards the section (SectionedPage calls onLoad then).
     */
    override fun onLoad() {
        persistenceHelper.close()
    }

    override fun onResume() {
        super.onResume()
        // Asks for a rebind when the page resumes so the cells are redrawn on return.
        notifyChanged()
    }
}
