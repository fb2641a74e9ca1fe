package app.di

import com.google.common.base.Optional
import app.entitylist.EntityListBase

/**
 * Provides the branded [EntityListBase].
 * Fails if none is available.
 */
abstract class CustomEntitiesBrandingModule {
    companion object {
        /**
         * Has no core fallback, so injecting EntityListBase without a branded instance throws
         * NotImplementedError.
         */
        fun provideRequired(brandedInstance: Optional<EntityListBase>): EntityListBase {
            return brandedInstance.orNull()
                ?: throw NotImplementedError("CustomEntitiesListPageItem is not implemented")
        }
    }
}
