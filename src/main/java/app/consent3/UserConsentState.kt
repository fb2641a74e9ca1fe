/*
 * Consent screen state, defaulting to initial loading, no items, no error.
 */
package app.consent3

data class UserConsentState(
    val viewState: LoadState = LoadState.LOADING_INIT,
    val items: List<UserConsentItem> = emptyList(),
    val showError: Boolean = false
)
