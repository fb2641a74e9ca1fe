package consent

import de.elmenex.messeapp.core.AppSettings
import javax.inject.Inject

class TrackingGate @Inject constructor(
    private val settings: AppSettings,
    private val consentReader: ConsentReader,
) {
    /**
     * Tracking is allowed only when the isTrackingEnabled setting is on and opt-in consent was given;
     * either one false blocks it.
     */
    val isTrackingAllowed: Boolean
        get() = settings.isTrackingEnabled && consentReader.isOptInConsentGiven
}
