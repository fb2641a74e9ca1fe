/*
 * Each invocation sets the shared boolean state to true. HideDialogAction sets it back to false.
 */
package app.debug.logs

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        state.value = true
    }
}
