/*
 * Lets a branded build replace core implementations of flow, sync-state and permission handling.
 * FlowProvider and SyncStateProvider fall back to the core instance when no branded one is
 * present, while PermissionRequester has no core fallback and resolves to null instead. Each
 * choice is made once and cached as a singleton.
 */
package app.di

import app.contract.FlowProvider
import app.hilt.PermissionRequester
import app.location.SyncStateProvider
import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BrandedModule {
    companion object {
        @Provides
        @Singleton
        fun provideFlowProvider(brandedInstance: Optional<FlowProvider>, coreInstance: FlowProvider): FlowProvider {
            return brandedInstance.or(coreInstance)
        }

        @Provides
        @Singleton
        fun provideSyncStateProvider(brandedInstance: Optional<SyncStateProvider>, coreInstance: SyncStateProvider): SyncStateProvider {
            return brandedInstance.or(coreInstance)
        }
    }

    /**
     * Nested module installed in the same component, so its binding is active alongside the outer
     * module's.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    abstract class OptionalBrandedModule {
        companion object {
            @Provides
            @Singleton
            fun provideOptionalBranded(
                brandedInstance: Optional<PermissionRequester>
            ): PermissionRequester? {
                // Yields null instead of failing when no branded PermissionRequester exists, so
                // every injection site of PermissionRequester? must handle the null case.
                return brandedInstance.orNull()
            }
        }
    }
}
