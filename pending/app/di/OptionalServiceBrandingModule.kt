package app.di

import com.google.common.base.Optional
import app.scanner.OptionalBrandedService
import javax.inject.Singleton

/**
 * Provides [OptionalBrandedService] from [Optional], null when it is absent.
 */
abstract class OptionalServiceBrandingModule {
    companion object {
        @Singleton
        fun provideNullable(brandedInstance: Optional<OptionalBrandedService>): OptionalBrandedService? {
            // Yields null instead of a default, so injection sites must handle a missing service.
            return brandedInstance.orNull()
        }
    }
}
