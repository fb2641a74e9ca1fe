/*
 * Supplies the CreationExtras for building a ViewModel: the producer's extras win, then the
 * owner's default extras, and otherwise empty extras.
 */
package solrarix.googlemaps

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner, and
        // only then is the owner's Lazy read.
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Fall back to the owner's default extras, or to empty ones
        return if (owner.value is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            var defaultViewModelCreationExtras: CreationExtras =
                (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
