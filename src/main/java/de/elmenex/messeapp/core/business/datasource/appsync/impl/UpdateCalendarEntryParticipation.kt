/*
 * Holds one Amplify-generated CalendarEntryParticipation under the name
 * updateCalendarEntryParticipation and nothing else.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.datastore.generated.model.CalendarEntryParticipation

internal data class UpdateCalendarEntryParticipation(
    val updateCalendarEntryParticipation: CalendarEntryParticipation
)
