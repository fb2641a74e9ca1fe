package consentui

/**
 * One-time effects of the user consent screen: close it, or tell that saving the consents failed.
 */
sealed class UserConsentEffect {
    object Close : UserConsentEffect()

    object SaveFailed : UserConsentEffect()
}
