/*
 * Calls before, then passes 0 to onOffset, always in that order.
 */
package app.debug.logs

internal class OffsetActionZero(
    private val before: () -> Unit,
    private val onOffset: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        before()
        onOffset(0)
    }
}
