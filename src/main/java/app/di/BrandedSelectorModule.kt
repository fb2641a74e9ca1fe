/*
 * Chooses the selector mappers used when turning notification templates into geofence ids and
 * local selectors into selectors. For each mapper the branded implementation wins when the
 * Optional holds one, otherwise the core implementation is used; the result is cached as a
 * singleton, so the choice holds for the app's lifetime.
 */
package app.di

import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import data.mapper.LocalSelectorToSelectorMapper
import data.mapper.NotificationTemplateToGeofenceIdsMapper
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BrandedSelectorModule {
    companion object {
        @Provides
        @Singleton
        fun provideBrandedSelector(brandedInstance: Optional<NotificationTemplateToGeofenceIdsMapper>, coreInstance: NotificationTemplateToGeofenceIdsMapper): NotificationTemplateToGeofenceIdsMapper {
            return brandedInstance.or(coreInstance)
        }

        @Provides
        @Singleton
        fun provideLocalSelectorToSelectorMapper(brandedInstance: Optional<LocalSelectorToSelectorMapper>, coreInstance: LocalSelectorToSelectorMapper): LocalSelectorToSelectorMapper {
            return brandedInstance.or(coreInstance)
                ?: throw NotImplementedError("LocalSelectorToSelectorMapper is not implemented")
        }
    }
}
