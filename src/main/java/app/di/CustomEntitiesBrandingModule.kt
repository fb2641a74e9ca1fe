package app.di

import app.branding.BrandedInstance
import app.common.NotImplementedException
import app.entitylist.EntityListBase

/**
 * Provides the branded [EntityListBase].
 * Fails if none is available.
 */
abstract class CustomEntitiesBrandingModule {
    companion object {
        /**
         * Has no core fallback, so injecting EntityListBase without a branded instance throws
         * NotImplementedException.
         */
        fun provideRequired(brandedInstance: BrandedInstance<EntityListBase>): EntityListBase {
            return brandedInstance.orNull()
                ?: throw NotImplementedException("CustomEntitiesListPageItem is not implemented")
        }
    }
}
