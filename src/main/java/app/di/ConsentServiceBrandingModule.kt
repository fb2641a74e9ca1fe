/*
 * Supplies one singleton ConsentService: the branded instance when the Optional holds one,
 * otherwise the core instance.
 */
package app.di

import com.google.common.base.Optional
import app.consent.service.ConsentService
import javax.inject.Singleton

abstract class ConsentServiceBrandingModule {
    companion object {
        @Singleton
        fun provideBranded(brandedInstance: Optional<ConsentService>, coreInstance: ConsentService): ConsentService {
            return brandedInstance.or(coreInstance)
        }
    }
}
