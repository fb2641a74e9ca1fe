/*
 * Supplies a PreferenceStore backed by the private shared-preferences file "app-preferences",
 * opened from the injected Context.
 */
package de.elmenex.messeapp.core.tools

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class AppPreferencesProvider @Inject constructor(context: Context) : PreferenceStore() {
    override val prefs: SharedPreferences =
        context.getSharedPreferences("app-preferences", Context.MODE_PRIVATE)
}
