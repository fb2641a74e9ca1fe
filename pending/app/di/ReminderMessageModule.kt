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
        /**
         * Unscoped, so the branded Optional is read again on every injection.
         */
        @Provides
        fun provideReminderMessageProvider(
            brandedInstance: Optional<SubeventReminderService.ReminderMessageProvider>
        ): SubeventReminderService.ReminderMessageProvider {
            // There is no core fallback here: resolving this binding without a branded provider
            // throws instead of returning a default.
            val provider: SubeventReminderService.ReminderMessageProvider? = brandedInstance.orNull()
            if (provider == null) {
                throw NotImplementedError("SubeventReminderService.ReminderMessageProvider is not implemented");
            }
            return provider
        }
    }

}
