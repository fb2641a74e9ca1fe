/*
 * Exposes a branded ItemLoader as a singleton. When the Optional is absent, the first injection
 * throws NotImplementedError naming AppointmentItemProvider.
 */
package app.di

import app.globalsearch.ItemLoader
import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class BrandedAppointmentModule {

    companion object {
        @Provides
        @Singleton
        fun requireAppointmentItemProvider(
            brandedInstance: Optional<ItemLoader>
        ) = brandedInstance.orNull() ?: throw NotImplementedError("AppointmentItemProvider is not implemented")
    }

}
