/*
 * Reports a completed connection request with its action, its target and the resulting connection
 * status.
 */
package app.match.event

import app.match.backend.MatchRepository
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus

data class MatchConnectionRequestSuccessfulEvent(
    val action: MatchRepository.ConnectionAction,
    val targetId: String,
    val connectionStatus: MatchConnectionStatus
)
