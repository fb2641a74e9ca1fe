package app.matches

import app.match.records.MatchConnectionRecord

/**
 * Pairs a MatchConnectionRecord with an Int id through StampedValue.
 */
public class SotUserItem(sotUser: MatchConnectionRecord, id: Int)
    : StampedValue<MatchConnectionRecord>(sotUser, id)
