package app.random

import java.io.Serializable
import platform.platformSupport

public abstract class RandomSource {
    /**
     * Gets the next random Int from the random number generator.
     */
    public abstract fun nextInt(): Int

    /**
     * Gets the next random Double from the random number generator.
     */
    public abstract fun nextDouble(): Double

    /**
     * Gets the next random Double from the random number generator in the specified range.
     */
    public open fun nextDouble(from: Double, until: Double): Double {
        requireValidRange(from, until)
        val size = until - from
        // E.g. from = -Double.MAX_VALUE, until = Double.MAX_VALUE: the span is infinite, but each
        // half-bound is finite.
        val result =
            if (size.isInfinite() && from.isFinite() && until.isFinite()) {
                // Work on halved bounds so the span does not overflow
                val half = nextDouble() * (until / 2 - from / 2)
                from + half + half
            } else {
                from + nextDouble() * size
            }
        // Rounding can reach until; stepping just below it keeps the result in [from, until).
        return if (result >= until) Math.nextAfter(until, Double.NEGATIVE_INFINITY) else result
    }

    /**
     * Default random source; each operation delegates to the platform's default random source.
     */
    public companion object Default : RandomSource(), Serializable {
        /**
         * Resolved once when the companion is first loaded; all calls share it.
         */
        private val defaultRandom: RandomSource = platformSupport.defaultPlatformRandom()

        override fun nextInt(): Int = defaultRandom.nextInt()
        override fun nextDouble(): Double = defaultRandom.nextDouble()
        override fun nextDouble(from: Double, until: Double): Double = defaultRandom.nextDouble(from, until)
    }
}
