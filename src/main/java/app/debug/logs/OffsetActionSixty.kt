/*
 * Calls before, then passes 60 to onOffset, always in that order.
 */
package app.debug.logs

internal class OffsetActionSixty(
    private val before: () -> Unit,
    private val onOffset: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        before()
        onOffset(60)
    }
}
