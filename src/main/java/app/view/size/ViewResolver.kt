/*
 * Works out a view's size from its layout params, falling back to its measured width and height,
 * and subtracts padding when asked to. resolveSize returns at once when both sides resolve.
 * Otherwise it suspends and adds a pre-draw listener that recomputes the size on each pre-draw
 * pass, then removes itself and resumes the coroutine once both sides are known. Cancelling the
 * coroutine also removes the listener.
 */
package app.view.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnPreDrawListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

public interface ViewResolver<T : View> : SizeResolver {

    public val view: T

    public val shouldSubtractPadding: Boolean

    private fun resolveDimension(
        size: Int,
        viewSize: Int,
        padding: Int
    ): Dimension? {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Dimension.Undefined
        }
        // A fixed param of 300 with 20 padding gives 280; a MATCH_PARENT value of -1, or a param
        // no larger than the padding, falls through to the measured size.
        val specSize = size - padding
        if (specSize > 0) {
            return px(specSize)
        }
        val viewSpecSize = viewSize - padding
        // Null means the size is not known yet, so callers wait for a later layout pass.
        return if (viewSpecSize > 0) px(viewSpecSize) else null
    }

    private fun resolveHeight(): Dimension? {
        // Missing layout params count as -1, so only the measured height can give a result.
        val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
        return resolveDimension(
            layoutParams?.height ?: -1,
            view.height,
            if (shouldSubtractPadding) {
                view.paddingTop + view.paddingBottom
            } else {
                0
            },
        )
    }

    private fun computeSize(): Size? {
        // Both sides must resolve; if either is null, the result is null.
        val width = resolveWidth() ?: return null
        val height = resolveHeight() ?: return null
        return Size(width = width, height = height)
    }

    private fun resolveWidth(): Dimension? {
        val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
        return resolveDimension(
            layoutParams?.width ?: -1,
            view.width,
            if (shouldSubtractPadding) {
                view.paddingLeft + view.paddingRight
            } else {
                0
            },
        )
    }

    private fun removePreDrawListenerSafely(
        observer: ViewTreeObserver,
        listener: OnPreDrawListener
    ) {
        // A dead observer can no longer be used, so fall back to the view's current one.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    public override suspend fun resolveSize(): Size {
        val initialSize = computeSize()
        // The view is already sized, so there is no need to wait for a draw pass.
        initialSize?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = object : OnPreDrawListener {
                // onPreDraw may run again before the removal takes effect; resume only once.
                private var isResumed = false

                override fun onPreDraw(): Boolean {
                    val size = computeSize()
                    if (size != null) {
                        removePreDrawListenerSafely(viewTreeObserver, this)
                        if (!isResumed) {
                            isResumed = true
                            continuation.resume(size)
                        }
                    }
                    // Returning true lets the current draw go ahead.
                    return true
                }
            }
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            // Remove the listener if the waiting coroutine is cancelled before a size is found.
            continuation.invokeOnCancellation {
                removePreDrawListenerSafely(viewTreeObserver, preDrawListener)
            }
        }
    }
}
