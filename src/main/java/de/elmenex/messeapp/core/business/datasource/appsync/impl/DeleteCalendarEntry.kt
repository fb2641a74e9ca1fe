/*
 * Holds one CalendarEntry under the property deleteCalendarEntry, with no behavior.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.datastore.generated.model.CalendarEntry

internal data class DeleteCalendarEntry(
    val deleteCalendarEntry: CalendarEntry
)
