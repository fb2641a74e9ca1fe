/*
 * Supplies one singleton LoginService, preferring the branded instance and falling back to the
 * core instance when none is present.
 */
package app.di

import com.google.common.base.Optional
import app.match.backend.LoginService
import javax.inject.Singleton

abstract class LoginServiceBrandingModule {
    companion object {
        @Singleton
        fun provideBranded(
            brandedInstance: Optional<LoginService>,
            coreInstance: LoginService,
        ): LoginService = brandedInstance.or(coreInstance)
    }
}
