/*
 * Holds one CalendarEntry under the property createCalendarEntryWithParticipants, with no behavior
 * of its own.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.datastore.generated.model.CalendarEntry

internal data class CreateCalendarEntry(
    val createCalendarEntryWithParticipants: CalendarEntry
)
