/*
 * Handles a scanned QR code by sending it with an id from the fragment's arguments to the backend
 * to unlock tickets. handleScanResult shows the empty-state view while working and hides it again
 * when done. On success, it saves each unlocked ticket and its guard records through managers
 * opened with use, then shows a message dialog that finishes the activity. On error, it shows a
 * non-cancelable dialog built from the response's title, text and optional extra buttons.
 */
package app.scanner

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.text.hideView
import app.text.showView
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.match.data.UnlockSyviRiaDialogActionButton
import de.elmenex.messeapp.core.match.data.UnlockSyviRiaResponse
import de.elmenex.messeapp.core.tools.ActionBuilder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.LinkType
import document.SyviRiaManager
import document.TicketManager
import app.match.backend.BackendHelper
import data.DataSource
import javax.inject.Inject

class SyviRiaUnlockQRCodeScannerPageFragment : QRCodeScannerFragment() {
    @Inject
    lateinit var actionHandler: ActionBuilder

    private var hasPendingResult = false

    override fun hasCameraAccess(): Boolean {
        return hasPendingResult
    }

    private fun showErrorDialog(error: UnlockSyviRiaResponse.Error) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(error.localizedTitle)
            .setMessage(error.localizedText)

        // With no extra buttons, the lone default button reads "ok"; otherwise it reads "cancel",
        // because the response's own choices follow it.
        val defaultButtonTitle = if (error.extraDialogButtons.isNullOrEmpty()) StringIds.ok else StringIds.cancel
        val defaultButton = UnlockSyviRiaDialogActionButton(
            AppUtils.resString(defaultButtonTitle),
            LinkType.NONE,
            null
        )
        val buttons = mutableListOf(defaultButton)

        // Extra buttons are appended, so the default button always keeps index 0.
        error.extraDialogButtons?.let { buttons.addAll(it) }
        // Every button, including the default one with LinkType.NONE and a null param, dismisses
        // the dialog, passes its action type and param to actionHandler, then stops the camera.
        val onButtonClicked: (DialogInterface, UnlockSyviRiaDialogActionButton) -> Unit = { dialog, button ->
            dialog.dismiss()
            actionHandler.createLinkWithParam(null, null, button.actionType, button.actionParam)
            stopCamera()
        }
        // The default button comes first; at most two extra buttons get a slot in the dialog.
        buttons.forEachIndexed { index, button ->
            fun onClick(di: DialogInterface, i: Int) = onButtonClicked(di, button)

            // Index 0 maps to the negative slot, 1 to positive and 2 to neutral; with three
            // extras, the one at index 3 matches no branch and is dropped.
            when (index) {
                0 -> builder.setNegativeButton(button.localizedTitle) { di, i -> onClick(di, i) }
                1 -> builder.setPositiveButton(button.localizedTitle) { di, i -> onClick(di, i) }
                2 -> builder.setNeutralButton(button.localizedTitle) { di, i -> onClick(di, i) }
            }
        }
        val dialog = builder
            .setIconAttribute(android.R.attr.dialogIcon)
            .create()
        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // the buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Shows a single OK button and runs onDismiss only after the dialog is dismissed.
     */
    private fun showMessageDialog(@StringRes title: Int, @StringRes message: Int, onDismiss: () -> Unit) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(StringIds.ok) { dialog, _ ->
                dialog.dismiss()
                onDismiss()
            }
            .setIconAttribute(android.R.attr.dialogIcon)
            .create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override suspend fun handleScanResult(qrCode: String) {
        try {
            emptyStateView?.showView()
            // The id sits in a nested "extraParams" bundle; if the bundle or the key is missing,
            // no request is sent and only the view toggles.
            val syviRiaId = this.arguments?.getBundle("extraParams")?.getString("TICKET_GUARD_ID_PARAM")
            syviRiaId?.let {
                SyviRiaManager.builder()
                    .dataSource(DataSource.MATCH)
                    .build()
                    .use { syviRiaManager ->
                        when (val result = BackendHelper.unlockSyviRia(it, qrCode)) {
                            is UnlockSyviRiaResponse.Success -> {
                                // Each ticket is saved before its guards, and each guard gets
                                // setTicket first so it is stored linked to that ticket.
                                TicketManager.builder().dataSource(DataSource.MATCH).build().use { ticketManager ->
                                    result.unlockedTickets.forEach { (ticket, ticketGuards) ->
                                        ticketManager.saveTicket(ticket)
                                        ticketGuards.forEach { syviRia ->
                                            syviRia.setTicket(ticket)
                                            syviRiaManager.saveSyviRia(syviRia)
                                        }
                                    }
                                }
                                // By this point the ticket manager has been closed by use.
                                showMessageDialog(
                                    StringIds.ticketUnlockSuccessTitle,
                                    StringIds.ticketUnlockSuccessMessage
                                ) { activity.finish() }
                            }
                            is UnlockSyviRiaResponse.Error -> {
                                showErrorDialog(result)
                            }

                        }
                    }
            }
        } finally {
            // Runs even when the backend call or a save throws, so the view never stays shown; the
            // exception still propagates.
            emptyStateView?.hideView()
        }
    }
}
