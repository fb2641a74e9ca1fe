/*
 * Wraps one page of stamped match items with total count, page size and has-more flag.
 */
package app.match.backend

import app.matches.StampedValue

class MatchItemsPage internal constructor(
	matchItems: List<StampedValue<*>>,
	val totalCount: Int,
	val pageSize: Int,
	val hasMore: Boolean
) {

	val items = matchItems
}
