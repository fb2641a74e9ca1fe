package app.di

import app.branding.BrandedInstance
import app.scanner.OptionalBrandedService
import javax.inject.Singleton

/**
 * Provides [OptionalBrandedService] from [BrandedInstance], null when it is absent.
 */
abstract class OptionalServiceBrandingModule {
    companion object {
        @Singleton
        fun provideNullable(brandedInstance: BrandedInstance<OptionalBrandedService>): OptionalBrandedService? {
            // Yields null instead of a default, so injection sites must handle a missing service.
            return brandedInstance.orNull()
        }
    }
}
