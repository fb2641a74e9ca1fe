/*
 * Lists every change or command the appointment edit screen can raise as one sealed hierarchy, so
 * a `when` over EditAction can cover all cases. Each data class carries the new value for one
 * field or a participant change. The three objects are commands that need no value.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit

import app.calendar.edit.ParticipantsSection
import de.elmenex.messeapp.core.business.domain.model.appsync.Location
import de.elmenex.messeapp.core.business.domain.model.appsync.User
import java.util.Date

internal sealed class EditAction {

    data class UpdateTitle(
        val title: String,
    ) : EditAction()

    data class UpdateDate(
        val date: Date,
    ) : EditAction()

    data class UpdateStartTime(
        val time: Date,
    ) : EditAction()

    data class UpdateEndTime(
        val time: Date,
    ) : EditAction()

    data class UpdateVirtual(
        val virtual: Boolean,
    ) : EditAction()

    data class UpdateLocation(
        val location: Location?,
    ) : EditAction()

    data class UpdateNotes(
        val notes: String?,
    ) : EditAction()

    /**
     * Carries a whole list of users, so one action can add several participants at once.
     */
    data class AddParticipations(
        val users: List<User>,
    ) : EditAction()

    /**
     * Removes exactly one participant, identified by its existing participation entry and not by
     * its user.
     */
    data class RemoveParticipation(
        val participation: ParticipantsSection.CalendarEntryParticipant,
    ) : EditAction()

    /**
     * Singletons carry no data, so equality is by identity and every Save is the same instance.
     */
    object Save : EditAction()
    object Delete : EditAction()
    object Dismiss : EditAction()
}
