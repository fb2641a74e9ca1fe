package app.message

import androidx.annotation.StringRes
import de.elmenex.messeapp.core.tools.AppUtils

/**
 * A button of a UI message: its label and what pressing it does (by default nothing beyond
 * closing the dialog).
 */
class UiAction(val label: String, private val onClick: () -> Unit = {}) {

    fun perform() = onClick()

    companion object {
        /** The label resource is resolved at once, like the builder's title and message. */
        fun create(@StringRes labelRes: Int, onClick: () -> Unit = {}) = UiAction(AppUtils.resString(labelRes), onClick)
    }
}
