/*
 * Reports a failed connection request; only the optional errorCode is readable from outside.
 */
package app.match.event

import app.match.backend.BackendHelper
import app.match.backend.MatchRepository

data class MatchConnectionRequestFailedEvent(
    private val action: MatchRepository.ConnectionAction,
    private val targetId: String,
    val errorCode: BackendHelper.ErrorCode? = null
)
