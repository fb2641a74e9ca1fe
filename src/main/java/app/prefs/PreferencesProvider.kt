/*
 * Exposes the SharedPreferences from AppUtils.getPrefs() as an injectable property, fetched again
 * on each read.
 */
package app.prefs

import android.content.SharedPreferences
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject

class PreferencesProvider @Inject constructor() {
    val preferences: SharedPreferences
        get() = AppUtils.getPrefs()
}
