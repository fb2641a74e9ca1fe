/*
 * Pairs a width and height; UNDEFINED leaves both dimensions undefined.
 */
package app.view.size

data class Size(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        @JvmField
        val UNDEFINED = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
