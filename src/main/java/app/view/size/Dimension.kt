/*
 * A size that is either a positive pixel count or Undefined, each with its own string form.
 */
package app.view.size

import androidx.annotation.Px

public sealed class Dimension {
    public data class Pixels(@Px public val px: Int) : Dimension() {

        init {
            // Zero or negative pixel counts throw IllegalArgumentException at construction.
            require(px > 0) { "px must be > 0." }
        }

        override fun toString(): String {
            // Prints only the number; for example, 120 pixels prints as 120.
            return "$px"
        }
    }

    public object Undefined : Dimension() {
        override fun toString() = "Dimension.Undefined"
    }


}
