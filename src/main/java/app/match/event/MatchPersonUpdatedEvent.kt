/*
 * Pairs a profile id with its updated MatchConnectionRecord.
 */
package app.match.event

import app.match.records.MatchConnectionRecord

data class MatchPersonUpdatedEvent(
    val profileId: String,
    val sotUser: MatchConnectionRecord
)
