/*
 * Renders a calendar entry's invitees as a limited section, driven by the view mode and nullable
 * callbacks in ParticipantsSection.SectionData. Each cell shows a participant's avatar, their name
 * and at most one status label. The capped mode adds an add-participants card and a show-all link.
 * Removal runs from a cell's remove icon through a confirmation dialog to onRemoveButtonPressed,
 * while the add and show-all taps go straight to their callbacks.
 */
package app.calendar.edit

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.action.PageItem
import app.calendar.edit.ParticipantsSection.CalendarEntryParticipant
import app.calendar.edit.ParticipantsSection.ParticipantViewMode.EDIT_INVITEES_CAPPED
import app.calendar.edit.ParticipantsSection.ParticipantViewMode.EDIT_INVITEES_FULL
import app.ui.binding.CardContainerBinding
import app.ui.binding.CardLinearBinding
import app.ui.binding.DetailBinding
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import app.section.LimitedSection
import app.text.hideView
import app.text.showView

/**
 * The second argument is the visibility cap handed to LimitedSection: 4 in EDIT_INVITEES_CAPPED
 * mode and 100 in every other mode.
 */
class InviteeListAdapter(
    titleOverride: String? = null,
    private val inviteeData: ParticipantsSection.SectionData
) : LimitedSection<CalendarEntryParticipant>(titleOverride, if (inviteeData.viewMode == EDIT_INVITEES_CAPPED) maxVisibleInvitees else 100) {

    companion object {
        const val maxVisibleInvitees = 4

    }

    override fun getTitle(): String = inviteeData.sectionTitle

    /**
     * Only the capped mode uses its own container layout; other modes keep the parent's view type.
     */
    override fun getViewType(): Int = if (inviteeData.viewMode == EDIT_INVITEES_CAPPED) LayoutIds.section_invitees_capped else super.getViewType()
    override fun getItems() = inviteeData.users

    override fun getShowAllAction(): PageItem =
        TODO("Implementation not necessary")

    private fun onAddClick(view: View) {
        inviteeData.onAddParticipantsButtonClicked?.invoke()
    }

    private fun onRemoveClick(cellView: View, entity: CalendarEntryParticipant, view: View) {
        val context = cellView.rootView.context
        showRemoveDialog(context, entity)
    }

    private fun onShowAllClick(view: View) {
        inviteeData.onShowAllInviteesButtonClicked?.invoke()
    }

    private fun showRemoveDialog(context: Context, participant: CalendarEntryParticipant) {

        AlertDialog.Builder(context)
            .setMessage(StringIds.remove_invitee_message)
            .setPositiveButton(StringIds.remove_invitee_confirm) { di, i -> onRemoveConfirmed(participant, di, i) }
            .setNegativeButton(StringIds.cancel) { di, i -> onRemoveCancelled(di, i) }
            .show()
    }

    /**
     * Passes on the participant captured when the dialog was built; the dialog arguments are
     * ignored.
     */
    private fun onRemoveConfirmed(participant: CalendarEntryParticipant, di: DialogInterface, i: Int) {

        inviteeData.onRemoveButtonPressed?.invoke(participant)
    }

    private fun onRemoveCancelled(di: DialogInterface, i: Int) {

    }


    override fun bindHolder(holder: LimitedSection.SectionHolder) {

        when (inviteeData.viewMode) {
            EDIT_INVITEES_CAPPED -> {
                // The add-participants card is shown only when a remove callback exists, and
                // tapping its left area calls onAddParticipantsButtonClicked if it is set.
                with(CardLinearBinding.bind(holder.itemView)) {
                    cardAddParticipants.isVisible = inviteeData.onRemoveButtonPressed != null
                    leftLayout.setOnClickListener { onAddClick(it) }
                }
            }

            // In full mode the card's top margin is cleared, but only when its layout params are
            // RecyclerView.LayoutParams.
            EDIT_INVITEES_FULL -> {
                CardContainerBinding.bind(holder.itemView).apply {
                    (cardView.layoutParams as? RecyclerView.LayoutParams)?.topMargin = 0
                }
            }
            else -> { }
        }

        super.bindHolder(holder)
    }

    override fun bindShowAll(showAllTextView: TextView) {
        // The link appears only when the invitees outnumber maxVisibility, for example 5 invitees
        // against a limit of 4.
        if (getItems().size > maxVisibility) {
            showAllTextView.setOnClickListener { onShowAllClick(it) }
            showAllTextView.showView()
        } else {
            showAllTextView.hideView()
        }
    }

    override fun bindCell(cellView: View, entity: CalendarEntryParticipant) {
        DetailBinding.bind(cellView).apply {
            icon.setIconUrlWithChar(
                entity.user.pictureUrl,
                entity.user.name.firstOrNull() ?: '#'
            )

            priceView.text = entity.user.name

            // All three labels are hidden first, so at most one label matching the current status
            // ends up visible; any other status shows none.
            listOf(textStatusAccepted, textStatusDeclined, textStatusPending).forEach { it.hideView() }

            when (entity.participationStatus) {

                CalendarEntryParticipationStatus.REQUESTED -> textStatusPending.showView()       // when user is an invitee but did not respond yet
                CalendarEntryParticipationStatus.ACCEPTED -> textStatusAccepted.showView()
                CalendarEntryParticipationStatus.DECLINED -> textStatusDeclined.showView()
                else ->  { }
            }

            // The remove icon and its click handler are set up only when a remove callback exists.
            if (inviteeData.onRemoveButtonPressed != null) {
                imgRemove.showView()
                imgRemove.setOnClickListener { onRemoveClick(cellView, entity, it) }
            }
        }
    }

    override fun onCellClick(view: View, entity: CalendarEntryParticipant) {
        // Taps are ignored when the section is not clickable; otherwise the person page for the
        // participant's user id opens.
        if (!inviteeData.clickable) {
            return
        }
        navigator.personItemBuilder.withSotUserId(entity.user.id).build().open()
    }

    override fun cellLayoutFor(entity: CalendarEntryParticipant): Int {
        return LayoutIds.det_with_icon_and_title
    }

    override fun hasContent(): Boolean {
        // Capped mode counts as having content even with no invitees, so its add card is still
        // shown.
        return (super.hasContent()) || (inviteeData.viewMode == EDIT_INVITEES_CAPPED)
    }
}
