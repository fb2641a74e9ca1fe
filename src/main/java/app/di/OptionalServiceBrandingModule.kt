package app.di

import com.google.common.base.Optional
import app.scanner.DaInstance
import javax.inject.Singleton

/**
 * Provides [OptionalBrandedService] from [Optional], null when it is absent.
 */
abstract class OptionalServiceBrandingModule {
    companion object {
        @Singleton
        fun provideNullable(brandedInstance: Optional<DaInstance>): DaInstance? {
            // Yields null instead of a default, so injection sites must handle a missing service.
            return brandedInstance.orNull()
        }
    }
}
