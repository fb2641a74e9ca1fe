/*
 * An unlock result is either a list of unlocked tickets or an error carrying a title, a text and
 * optional extra dialog buttons.
 */
package de.elmenex.messeapp.core.match.data

import androidx.annotation.StringRes
import de.elmenex.messeapp.core.tools.AppUtils

sealed class UnlockSyviRiaResponse {

    data class Success(
        val unlockedTickets: List<UnlockedTicket>
    ) : UnlockSyviRiaResponse()

    data class Error(
        val localizedTitle: String,
        val localizedText: String,
        val extraDialogButtons: List<UnlockSyviRiaDialogActionButton>? = null
    ) : UnlockSyviRiaResponse() {

        /**
         * Resolves both string resource ids to text through AppUtils.resString; extraDialogButtons
         * stays null.
         */
        constructor(
            @StringRes localizedTitle: Int,
            @StringRes localizedText: Int,
        ) : this(AppUtils.resString(localizedTitle), AppUtils.resString(localizedText))
    }
}
