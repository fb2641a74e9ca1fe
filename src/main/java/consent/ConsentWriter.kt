/*
 * Stores the opt-in consent flag under the key ConsentReader reads and leaves the legacy
 * preference untouched.
 */
package consent

import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import javax.inject.Inject

class ConsentWriter @Inject constructor(
    private val keyValueStorage: KeyedPreferenceStore,
) {
    fun setOptInConsentGiven(value: Boolean) {
        keyValueStorage.putValue(KeyedPreferenceStore.StoreKey.OPT_IN_CONSENT_GIVEN, value)
    }
}
