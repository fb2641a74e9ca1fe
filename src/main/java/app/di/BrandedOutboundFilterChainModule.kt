/*
 * Resolves the OutboundFilterChain once: Guava's Optional.or returns the branded chain when one is
 * bound and the core chain otherwise.
 */
package app.di

import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import notification.OutboundFilterChain
import javax.inject.Singleton

@Module
abstract class BrandedOutboundFilterChainModule {

    companion object {
        @Provides
        @Singleton
        fun resolveOutboundFilterChain(
            brandedInstance: Optional<OutboundFilterChain>,
            coreInstance: OutboundFilterChain
        ) = brandedInstance.or(coreInstance)
    }
}
