/*
 * Feeds a limited list of sessions from the EventListData. Binding, cell layout and click handling
 * all go through one SessionCellManager, built on first use from the section's navigator, and each
 * click is logged to analytics before the manager handles it.
 */
package app.sections2

import android.view.View
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.list.cellmanager.SessionCellManager
import event.Event
import app.action.PageItem
import app.section.LimitedSection

/**
 * A section containing a list of sessions with an 'All events' link to the event list page.
 */
class EventsSection(
    key: String? = null, maxVisible: Int,
    private val config: app.sections.EventListSection.EventListData
) : LimitedSection<Event>(key, maxVisible) {
    private val sectionKey = config.sectionTitle
    private val entities: List<Event> = config.events
    private val cellManager: SessionCellManager by lazy {
        SessionCellManager(navigator)
    }

    override fun getItems(): List<Event> = entities

    override fun getTitle(): String = sectionKey

    /**
     * Show all opens the event list titled with the section title and context name, with no
     * entity-type filter applied.
     */
    override fun getShowAllAction(): PageItem {
        return navigator
            .eventListBuilder
            .setTitle(getTitle(), config.contextName)
            .build()
    }

    override fun bindCell(cellView: View, entity: Event) {
        cellManager.bind(cellView, entity)
    }

    override fun onCellClick(view: View, event: Event) {
        AnalyticsTracker.getInstance().logSelectContent(
            config.trackingName + "_sectionAllEvents",
            event.location + "_" + event.id,
            AnalyticsTracker.ContentType.EVENT.toString()
        )
        cellManager.onClick(view, event)
    }

    override fun cellLayoutFor(event: Event): Int = cellManager.layoutId
}
