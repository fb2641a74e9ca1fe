/*
 * Supplies one singleton ShortcutSource: the branded instance if the Optional is present,
 * otherwise the core instance.
 */
package app.di

import com.google.common.base.Optional
import app.shortcuts.ShortcutSource
import javax.inject.Singleton

abstract class ShortcutSourceBrandingModule {
    companion object {
        @Singleton
        fun provideBranded(
            brandedInstance: Optional<ShortcutSource>,
            coreInstance: ShortcutSource,
        ): ShortcutSource = brandedInstance.or(coreInstance)
    }
}
