/*
 * Exposes the branded TopicNameProvider as a nullable singleton, which is null when the Optional
 * is absent.
 */
package app.di

import com.google.common.base.Optional
import de.elmenex.messeapp.core.TopicNameProvider
import javax.inject.Singleton

abstract class CoreBrandingModule {
    companion object {
        @Singleton
        fun provideNullable(brandedInstance: Optional<TopicNameProvider>): TopicNameProvider? =
            brandedInstance.orNull()
    }
}
