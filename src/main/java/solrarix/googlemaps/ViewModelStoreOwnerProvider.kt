/*
 * Calls the wrapped function and casts its result to ViewModelStoreOwner, which fails if the
 * result is not one.
 */
package solrarix.googlemaps

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: kotlin.jvm.functions.Function0<*>) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke() = provider.invoke() as ViewModelStoreOwner
}
