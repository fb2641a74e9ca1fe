package app.di

import app.branding.BrandedInstance
import app.consent.service.ConsentService
import javax.inject.Singleton

/**
 * Binds ConsentService to the branded instance when present, falling back to the core one.
 */
abstract class ConsentServiceBrandingModule {
    companion object {
        @Singleton
        fun provideBranded(brandedInstance: BrandedInstance<ConsentService>, coreInstance: ConsentService): ConsentService {
            return brandedInstance.or(coreInstance)
        }
    }
}
