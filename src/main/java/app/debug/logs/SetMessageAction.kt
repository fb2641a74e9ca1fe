/*
 * Each invocation writes the fixed text captured at construction into the shared string state.
 */
package app.debug.logs

import androidx.compose.runtime.MutableState

internal class SetMessageAction(
    private val text: String,
    private val state: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        state.value = text
    }
}
