/*
 * Supplies the single AppSettings, which only a branded binding can provide; with no branded
 * instance, resolving it throws NotImplementedError.
 */
package app.di

import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import de.elmenex.messeapp.core.AppSettings
import javax.inject.Singleton

@Module
abstract class BrandedAppSettingsModule {

    companion object {
        @Provides
        @Singleton
        fun requireAppSettings(
            brandedInstance: Optional<AppSettings>
        ) = brandedInstance.orNull() ?: throw NotImplementedError("AppSettings is not implemented")
    }
}
