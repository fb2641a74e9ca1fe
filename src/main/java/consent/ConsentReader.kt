package consent

import de.elmenex.messeapp.core.tools.PreferenceStore2
import app.prefs.PreferencesProvider
import javax.inject.Inject

class ConsentReader @Inject constructor(
    private val keyValueStorage: PreferenceStore2,
    private val legacyPrefs: PreferencesProvider,
) {
    /**
     * Reads the current store first and falls back to the legacy "OptInConsentGiven" preference,
     * defaulting to false when neither holds a value.
     */
    val isOptInConsentGiven: Boolean
        get() = keyValueStorage.getValue(
            PreferenceStore2.StoreKey.OPT_IN_CONSENT_GIVEN,
            legacyPrefs.preferences.getBoolean("OptInConsentGiven", false)
        )
}
