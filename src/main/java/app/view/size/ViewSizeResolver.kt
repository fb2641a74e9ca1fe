/*
 * Resolves the size of a given view through ViewResolver's shared logic; two resolvers are equal
 * when they wrap the same view and make the same padding choice.
 */
package app.view.size

import android.view.View

public class ViewSizeResolver<T : View>(
    override val view: T,
    public override val shouldSubtractPadding: Boolean
) : ViewResolver<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolver<*> &&
            view == other.view &&
            shouldSubtractPadding == other.shouldSubtractPadding
    }

    override fun hashCode(): Int = view.hashCode() * 31 + shouldSubtractPadding.hashCode()
}
