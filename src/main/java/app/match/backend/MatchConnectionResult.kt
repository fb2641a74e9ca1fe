/*
 * Bundles a connection action with its target id and resulting connection status.
 */
package app.match.backend

import de.elmenex.messeapp.core.match.data.MatchConnectionStatus

data class MatchConnectionResult(
	val action: MatchRepository.ConnectionAction,
	val targetId: String,
	val connectionStatus: MatchConnectionStatus
)
