package app.view.size

import androidx.annotation.Px

/**
 * A pixel dimension; the value must be greater than 0.
 */
public fun px(@Px px: Int): Dimension = Dimension.Pixels(px)
