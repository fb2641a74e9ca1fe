package app.di

import app.branding.BrandedInstance
import app.shortcuts.ShortcutSource
import javax.inject.Singleton

/**
 * Binds ShortcutSource to the branded instance when present, falling back to the core one.
 */
abstract class ShortcutSourceBrandingModule {
    companion object {
        @Singleton
        fun provideBranded(
            brandedInstance: BrandedInstance<ShortcutSource>,
            coreInstance: ShortcutSource,
        ): ShortcutSource = brandedInstance.or(coreInstance)
    }
}
