/*
 * Resolves InboundFilterChain to the branded implementation when the Optional holds one and to the
 * core implementation otherwise, keeping the chosen instance as a singleton for the whole app.
 */
package app.di

import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import notification.InboundFilterChain
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BrandedInboundFilterChainModule {
    companion object {
        @Provides
        @Singleton
        fun provideInboundFilterChain(
            brandedInstance: Optional<InboundFilterChain>,
            coreInstance: InboundFilterChain
        ): InboundFilterChain {
            return brandedInstance.or(coreInstance)
        }
    }
}
