/*
 * Reads whether opt-in consent was given from the keyed store. The legacy preferences'
 * OptInConsentGiven boolean, false when missing, is passed as getValue's second argument.
 */
package consent

import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import app.prefs.PreferencesProvider
import javax.inject.Inject

class ConsentReader @Inject constructor(
    private val keyValueStorage: KeyedPreferenceStore,
    private val legacyPrefs: PreferencesProvider,
) {
    val isOptInConsentGiven: Boolean
        get() = keyValueStorage.getValue(
            KeyedPreferenceStore.StoreKey.OPT_IN_CONSENT_GIVEN,
            legacyPrefs.preferences.getBoolean("OptInConsentGiven", false)
        )
}
