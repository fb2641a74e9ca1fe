/*
 * Pairs a login result with an optional ticket shop URL.
 */
package app.match.backend

data class ProfileConnectionData(
	val state: LoginResult,
	val ticketShopUrl: String? = null
)
