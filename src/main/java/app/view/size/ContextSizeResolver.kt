/*
 * Supplies a square size built from the display metrics of the wrapped context, with equality
 * based on that context.
 */
package app.view.size

import android.content.Context
import kotlin.math.max

public class ContextSizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun resolveSize(): Size {
        // The longer display edge sets both sides, so 1080 by 2400 pixels gives 2400 by 2400.
        val size = context.resources.displayMetrics.run { px(max(widthPixels, heightPixels)) }
        return Size(size, size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextSizeResolver && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
