/*
 * Each invocation sets the shared boolean state to false.
 */
package app.debug.logs

import androidx.compose.runtime.MutableState

internal class HideDialogAction(
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        state.value = false
    }
}
