/*
 * Injectable wrapper that exposes the AppSettings style config as the current EditUserProfile,
 * reading it again on every access.
 */
package app.profile.editor

import de.elmenex.messeapp.core.AppSettings
import javax.inject.Inject

class ProfileSettingsHolder @Inject constructor(
    private val settings: AppSettings,
) {
    val currentProfile: EditUserProfile get() = settings.getStyleConfig()
}
