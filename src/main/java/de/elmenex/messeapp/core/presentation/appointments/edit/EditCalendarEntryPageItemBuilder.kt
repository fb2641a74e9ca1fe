/*
 * Collects an optional editable entry and the `showAllInvitees` flag through chainable setters.
 * `build()` then takes an item from the base builder and copies both values onto it. The default
 * title is the "create" string when no entry was set, and the "edit" string otherwise.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit

import app.action.PageItemBuilder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject
import javax.inject.Provider

class EditCalendarEntryPageItemBuilder @Inject constructor(
	pageItemProvider: Provider<EditCalendarEntryPageItem>
) : PageItemBuilder<EditCalendarEntryPageItemBuilder, EditCalendarEntryPageItem>(pageItemProvider) {

	override fun getDefaultTitle(): String? =
		if (entry == null) AppUtils.resString(StringIds.calendarEntryCreateTitle) else AppUtils.resString(StringIds.calendarEntryEditTitle)

	private var entry: EditableCalendarEntry? = null

	private var showAllInvitees: Boolean = false

	/**
	 * The values are assigned after the base build. They must not change before the page item's
	 * lazy fields first read them.
	 */
	override fun build(): EditCalendarEntryPageItem = super.build().also {
		it.entry = entry
		it.showAllInvitees = showAllInvitees
    }

	/**
	 * Converts with `toEditable`. Both entry setters write the same field, so the last call wins.
	 */
	fun withCalendarEntry(calendarEntry: CalendarEntry) = apply {
		this.entry = calendarEntry.toEditable()
	}

	fun withEditableCalendarEntry(calendarEntry: EditableCalendarEntry) = apply {
		this.entry = calendarEntry
	}

	fun withShowAllInvitees(showAllInvitees: Boolean) = apply {
        this.showAllInvitees = showAllInvitees
    }

}
