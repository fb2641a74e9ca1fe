/*
 * Holds one Amplify-generated CalendarEntry under the name updateCalendarEntryWithParticipants and
 * nothing else.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.datastore.generated.model.CalendarEntry

internal data class UpdateCalendarEntry(
    val updateCalendarEntryWithParticipants: CalendarEntry
)
