/*
 * Shows a section's appointments as list cells, passing maxVisible on to LimitedSection. One
 * ItemCellManager binds each cell, supplies its layout, handles clicks and owns the timers that
 * onPause resets. The "show all" action builds a calendar entry page titled with the section
 * title.
 */
package app.sections2

import android.view.View
import app.tabs.CalendarEntryPage
import app.section.LimitedSection
import app.sections.AppointmentSections
import com.google.android.material.card.MaterialCardView
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.list.cellmanager.ItemCellManager

class CardListSection(
    name: String? = null,
    maxVisible: Int,
    private val dataSource: AppointmentSections.SectionData
) : LimitedSection<AppointmentItem>(name, maxVisible) {

    /**
     * Title and item list are read from dataSource once, when the section is constructed.
     */
    private val title = dataSource.sectionTitle
    private val items = dataSource.appointments
    private val enabled: Boolean = true
    private val cellManager = ItemCellManager()

    override fun bindCell(cellView: View, entity: AppointmentItem) {
        cellManager.bind(cellView, entity)
        cellView.findViewById<MaterialCardView>(ViewIds.card_view)?.apply {
            // Set after the manager's bind, so this zero elevation overrides any elevation the
            // bind applies.
            cardElevation = 0.0f
        }
    }
    override fun onCellClick(view: View, entity: AppointmentItem) { cellManager.runItemCallback(view, entity) }
    /**
     * Every entity gets the same layout, the manager's single layoutId.
     */
    override fun cellLayoutFor(entity: AppointmentItem): Int { return cellManager.layoutId }
    override fun getTitle(): String { return title }
    /**
     * enabled is fixed at true, so cells are always clickable.
     */
    override val isClickable: Boolean get() = enabled
    override fun getItems(): List<AppointmentItem> { return items }
    override fun getShowAllAction(): CalendarEntryPage = navigator.calendarEntryPageBuilder.setTitle(dataSource.sectionTitle).build()
    override fun onPause() { super.onPause(); cellManager.resetTimers() }
    /**
     * The cell manager timer restarts only while the section is bound. Pausing resets every timer
     * unconditionally.
     */
    override fun onResume() { super.onResume(); if(isBound()) cellManager.resetTimer() }

    companion object
}
