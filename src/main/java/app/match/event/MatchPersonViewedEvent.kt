/*
 * Records that a person was viewed; the connection status may be null.
 */
package app.match.event

import de.elmenex.messeapp.core.match.data.MatchConnectionStatus

data class MatchPersonViewedEvent(
    val personId: String,
    val connectionStatus: MatchConnectionStatus?
)
