/*
 * Picks the AppComponent once per component: the branded instance from the Optional binding when
 * present, otherwise the core implementation.
 */
package app.di

import app.action.AppComponent
import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class BrandedAppComponentModule {

    companion object {
        @Provides
        @Singleton
        fun resolveAppComponent(
            brandedInstance: Optional<AppComponent>,
            coreInstance: AppComponent
        ) = brandedInstance.or(coreInstance)
    }
}
