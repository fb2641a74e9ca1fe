/*
 * Describes one block of calendar entry participants: it takes a SectionData holding the title,
 * the users with their participation status, a view mode, a clickable flag and optional callbacks,
 * and turns it into a single InviteeListAdapter that does the rendering.
 */
package app.calendar.edit

import app.sections.SectionBlock
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.User

class ParticipantsSection(val type: ParticipantRole,) :
    SectionBlock.DataSectionBlock<ParticipantsSection.SectionData>() {
    /**
     * Always yields exactly one adapter, which receives the whole SectionData unchanged.
     */
    override fun doCreateSections(data: SectionData): List<InviteeListAdapter> {
        return listOf(
            InviteeListAdapter(
                inviteeData = data,
            )
        )
    }

    data class CalendarEntryParticipant(
        val user: User,
        val participationStatus: CalendarEntryParticipationStatus?,
    )

    /**
     * All three callbacks default to null, so a section can be built without remove, add or
     * show-all actions.
     */
    data class SectionData(
        val sectionTitle: String,
        val users: List<CalendarEntryParticipant>,
        val viewMode: ParticipantViewMode,
        val clickable: Boolean,
        val onRemoveButtonPressed: ((CalendarEntryParticipant) -> Unit)? = null,
        val onAddParticipantsButtonClicked: (() -> Unit)? = null,
        val onShowAllInviteesButtonClicked: (() -> Unit)? = null,
    ) : app.sections.SectionData

    enum class ParticipantRole {
        ORGANIZER,
        INVITEES,
    }

    enum class ParticipantViewMode {
        DETAIL_PAGE,

        EDIT_INVITEES_CAPPED,

        EDIT_INVITEES_FULL,
    }
}
