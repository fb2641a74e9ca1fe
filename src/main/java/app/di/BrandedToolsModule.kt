/*
 * Resolves ActionBuilder to the branded implementation when the Optional contains one, otherwise
 * to the core instance, and caches that choice as a singleton for the app's lifetime.
 */
package app.di

import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.elmenex.messeapp.core.tools.ActionBuilder
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BrandedToolsModule {
    companion object {
        @Provides
        @Singleton
        fun provideToolsInstance(
            brandedInstance: Optional<ActionBuilder>,
            coreInstance: ActionBuilder
        ): ActionBuilder {
            return brandedInstance.or(coreInstance)
        }
    }
}
