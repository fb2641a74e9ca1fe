package app.view.size

data class Size(
    val width: Dimension2,
    val height: Dimension2
) {
    companion object {
        /**
         * JvmField exposes UNDEFINED to Java callers as a plain static field.
         */
        @JvmField
        val UNDEFINED = Size(Dimension2.Undefined, Dimension2.Undefined)
    }
}
