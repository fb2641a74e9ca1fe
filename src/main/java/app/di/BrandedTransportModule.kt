/*
 * Requires a branded ItemFinder. This provider is unscoped, so it runs on every injection and
 * throws NotImplementedError each time none is bound.
 */
package app.di

import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import app.lookup.ItemFinder

@Module
abstract class BrandedTransportModule {

    companion object {
        @Provides
        fun requirePublicTransportApi(
            brandedInstance: Optional<ItemFinder>
        ) = brandedInstance.orNull() ?: throw NotImplementedError("PublicTransportApi is not implemented")
    }
}
