package app.match.backend

/**
 * ticketShopUrl is null unless the caller supplies it with the login result.
 */
internal data class ProfileConnectionData(
	val state: LoginResult,
	val ticketShopUrl: String? = null
)
