package transition

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget
import coil.decode.DataSource

/**
 * A [Transition] that fades in the new image.
 *
 * @param target The [Target] being transitioned.
 * @param result The result of the request.
 * @param durationMillis The duration of the transition animation in milliseconds.
 * @param crossFadeEnabled Passed on to the [TransitionArgs].
 * @see [Transition.Factory].
 */
class CrossFadeTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
    val durationMillis: Int,
    val crossFadeEnabled: Boolean
) : Transition {

    init {
        // A zero or negative duration is rejected at construction, so every transition that runs
        // has a positive animation length.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val args = CrossfadeDrawable(
            target.drawable,
            result.drawable,
            result.request.scale,
            durationMillis,
            if (result is SuccessResult) !result.isPlaceholderCached else true,
            crossFadeEnabled
        )
        // A result that is neither a memory nor a disk result reaches no target callback, so the
        // transition does nothing.
        if (result is SuccessResult) {
            target.onSuccess(args)
        } else if (result is ErrorResult) {
            target.onError(args)
        }
    }

    /**
     * The companion [Transition.Factory] for [CrossFadeTransition].
     *
     * Only [MemoryResult]s that were not served from the memory cache are cross-faded;
     * everything else falls back to [Transition.Factory.NONE].
     *
     * @param durationMillis The duration of the transition animation in milliseconds.
     * @param crossFadeEnabled Passed on to the created [CrossFadeTransition].
     */
    class Factory(
        private val durationMillis: Int = 100,
        private val crossFadeEnabled: Boolean = false
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            // Results other than MemoryResult never cross-fade and get the no-op transition from
            // NONE.
            if (result !is SuccessResult) {
                return Transition.Factory.NONE.create(target, result)
            }

            // An image served from the memory cache is shown at once without animation, even
            // though it is a MemoryResult.
            return if (result.dataSource == DataSource.MEMORY_CACHE) {
                Transition.Factory.NONE.create(target, result)
            } else {
                CrossFadeTransition(
                    target = target,
                    result = result,
                    durationMillis = durationMillis,
                    crossFadeEnabled = crossFadeEnabled
                )
            }
        }

        /**
         * Factories with the same duration and flag compare equal, so the two fields fully define
         * a factory's identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Factory &&
                durationMillis == other.durationMillis &&
                crossFadeEnabled == other.crossFadeEnabled
        }

        /**
         * For example, a duration of 100 with the flag false hashes to 3100 plus the Boolean's
         * hash.
         */
        override fun hashCode(): Int = durationMillis * 31 + crossFadeEnabled.hashCode()
    }
}
