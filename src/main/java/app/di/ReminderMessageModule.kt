/*
 * Supplies the subevent reminder texts only from a branded implementation. With no core fallback,
 * a missing branded binding fails when a dependent is created rather than at build time, and the
 * lookup is repeated on each injection because the provider is unscoped.
 */
package app.di

import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.elmenex.messeapp.core.favorites.SubeventReminderService

@Module
@InstallIn(SingletonComponent::class)
abstract class ReminderMessageModule {
    companion object {
        @Provides
        fun provideReminderMessageProvider(
            brandedInstance: Optional<SubeventReminderService.SubeventTexts>
        ): SubeventReminderService.SubeventTexts {
            val provider: SubeventReminderService.SubeventTexts? = brandedInstance.orNull()
            if (provider == null) {
                // Thrown while the dependent object is being constructed, so a build without
                // branded texts crashes the first time reminder texts are injected.
                throw NotImplementedError("SubeventReminderService.SubeventTexts is not implemented");
            }
            return provider
        }
    }

}
