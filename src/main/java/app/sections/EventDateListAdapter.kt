/*
 * Presents a card previewing the event dates from the section config, with a count line, one bound
 * cell per date, and a show-all action. Config colours and icon become a single badge layout that
 * is shared by the preview cells and the full list built in getShowAllAction. A repository handle
 * is created at construction and handed to the cell manager, and onLoad closes it once the base
 * class has finished loading. Clicks log an analytics event before passing the view and entity to
 * the cell manager.
 */
package app.sections

import android.view.View
import app.section.CardSection
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager.CellLayout.BadgeStyle
import de.elmenex.messeapp.core.tools.AppUtils
import event.EventDate
import event.EventDateRepository

/**
 * Shows a card containing a preview of the given [items] of type [EventDate].
 * Clicking on the card navigates to a details view of all items.
 */
class EventDateListAdapter(
        uniqueId: String? = null,
        cardMargin: Int,
        private val config: EventDatesSection.EventDatesData
) : CardSection<EventDate>(uniqueId, cardMargin, config.sashColor, config.textColor, config) {

    private val items = config.eventDates
    private val sectionName: String = config.sectionTitle
    private val eventDatePersistenceHelper = EventDateRepository.create().build()
    /**
     * Built once so the preview cells and the show-all list get the same colours, icon and
     * subtitle colour.
     */
    private val cellBinding = BadgeStyle(config.sashColor, config.textColor, config.sashIconResId, config.subtitleColor)
    private val cellManager = EventDateCellManager(pageManager, eventDatePersistenceHelper, layout = cellBinding)

    override fun getItems(): List<EventDate> {
        return items
    }

    override fun bindTextItem(textViewHolder: TextCardHolder) {
        val cachedViewData = textViewHolder.binding
        // The count comes from getItems(), so it matches the number of entries handed to the card.
        cachedViewData.text.text = AppUtils.resFormat(R.string.itemCountFormat, getItems().size)
        cachedViewData.icon.setImageResource(R.drawable.eventDatesIcon)
    }

    override fun onLoad() {
        super.onLoad()
        // Closed only after super.onLoad() has returned, so it stays open for the whole base load.
        eventDatePersistenceHelper.close()
    }

    override fun bindItem(cellViewHolder: ImageCardHolder, entity: EventDate) {
        val root = cellViewHolder.binding.root
        cellManager.bind(root, entity)
    }

    override fun onItemClicked(view: View, entity: EventDate) {
        // For example, trackingName "fair" gives "fair_sectionAllEventDates", and location "Hall1"
        // with id 7 gives "Hall1_7".
        val sectionTrackingId = config.trackingName + "_sectionAllEventDates"
        val eventTrackingId = entity.location + "_" + entity.id
        AnalyticsTracker.getInstance().logSelectContent(sectionTrackingId,
                eventTrackingId, AnalyticsTracker.ContentType.EVENT_DATE.toString())
        // Called only after the analytics event has been logged.
        cellManager.removeItem(view, entity)
    }

    /**
     * The config's filter lambda runs on the builder before layout and title are set, and reusing
     * cellBinding keeps the list styled like the preview.
     */
    override fun getShowAllAction() = pageManager.eventDateListBuilder
            .also(config.eventDatesListEntityTypeFilter)
            .withLayout(cellBinding)
            .setTitle(getTitle(), config.contextName)
            .build()

    override fun getTitle(): String {
        return sectionName
    }

}
