package app.view.size

import androidx.annotation.Px

public sealed class Dimension2 {
    public data class Px2(@Px public val px: Int) : Dimension2() {

        init {
            // Zero or negative pixel counts throw IllegalArgumentException at construction.
            require(px > 0) { "px must be > 0." }
        }

        override fun toString(): String {
            return "$px"
        }
    }

    public object Undefined : Dimension2() {
        override fun toString() = "Dimension.Undefined"
    }


}
