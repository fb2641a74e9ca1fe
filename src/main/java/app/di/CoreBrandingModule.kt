package app.di

import app.branding.BrandedInstance
import de.elmenex.messeapp.core.TopicNameProvider
import javax.inject.Singleton

abstract class CoreBrandingModule {
    companion object {
        /**
         * Yields null when no branded TopicNameProvider exists; there is no core fallback.
         */
        @Singleton
        fun provideNullable(brandedInstance: BrandedInstance<TopicNameProvider>): TopicNameProvider? =
            brandedInstance.orNull()
    }
}
