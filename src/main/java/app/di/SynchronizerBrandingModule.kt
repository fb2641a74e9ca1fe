/*
 * Supplies one singleton Synchronizer, taking the branded instance when present and the core
 * instance when the Optional is empty.
 */
package app.di

import com.google.common.base.Optional
import app.notification2.Synchronizer
import javax.inject.Singleton

abstract class SynchronizerBrandingModule {
    companion object {
        @Singleton
        fun provideBranded(
            brandedInstance: Optional<Synchronizer>,
            coreInstance: Synchronizer
        ): Synchronizer = brandedInstance.or(coreInstance)
    }
}
