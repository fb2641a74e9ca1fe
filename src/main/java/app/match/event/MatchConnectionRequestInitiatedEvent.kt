/*
 * Marks a connection request as started; both fields are private.
 */
package app.match.event

import app.match.backend.MatchRepository

data class MatchConnectionRequestInitiatedEvent(
    private val action: MatchRepository.ConnectionAction,
    private val targetId: String
)
