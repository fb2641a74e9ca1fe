/*
 * Returns the owner's ViewModelStore and reads the Lazy owner only when invoked, not at
 * construction.
 */
package solrarix.googlemaps

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: kotlin.Lazy<ViewModelStoreOwner>) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke() = owner.value.viewModelStore
}
