/*
 * Returns the same size on every call; two instances are equal when their sizes are equal.
 */
package app.view.size

public class FixedSizeResolver(
    private val size: Size
) : SizeResolver {

    public override suspend fun resolveSize() = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeResolver && size == other.size
    }

    override fun hashCode(): Int = size.hashCode()
}
