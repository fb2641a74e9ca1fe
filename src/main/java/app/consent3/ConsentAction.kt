/*
 * User interactions on the consent screen: singleton objects for button presses, and data classes
 * carrying a consent id or item with its Context.
 */
package app.consent3

import android.content.Context

sealed class ConsentAction {
    object ContinueClicked : ConsentAction()
    object CloseClicked : ConsentAction()
    object AcceptAllClicked : ConsentAction()
    object RetryClicked : ConsentAction()
    data class ConsentCheckClicked(val id: String) : ConsentAction()
    data class CompleteDocumentClicked(
        val consentItem: UserConsentItem,
        val context: Context
    ) : ConsentAction()
}
