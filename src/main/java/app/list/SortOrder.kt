/*
 * Names the ways a list can be sorted and grouped: each constant pairs an ordering,
 * lexicographical or chronological, with a grouping of none, by initial, by day or by month. The
 * query methods classify a constant, and parse turns a configuration string into one.
 */
package app.list

/**
 * Enumeration of possible List Sort orders
 */
enum class SortOrder {
	LEXICOGRAPHICAL_GROUP_NONE,
	LEXICOGRAPHICAL_GROUP_BY_INITIAL,
	CHRONOLOGICAL_GROUP_NONE,
	CHRONOLOGICAL_GROUP_BY_DAY,
	CHRONOLOGICAL_GROUP_BY_MONTH;

	/**
	 * The when has no else branch, so adding a constant breaks compilation until it is also placed
	 * here and in isGroupNone.
	 */
	fun isChronological(): Boolean {
		return when (this) {
			LEXICOGRAPHICAL_GROUP_NONE, LEXICOGRAPHICAL_GROUP_BY_INITIAL -> false
			CHRONOLOGICAL_GROUP_NONE, CHRONOLOGICAL_GROUP_BY_DAY, CHRONOLOGICAL_GROUP_BY_MONTH -> true
		}
	}

	fun isGroupNone(): Boolean {
		return when (this) {
			LEXICOGRAPHICAL_GROUP_NONE, CHRONOLOGICAL_GROUP_NONE -> true
			LEXICOGRAPHICAL_GROUP_BY_INITIAL, CHRONOLOGICAL_GROUP_BY_DAY, CHRONOLOGICAL_GROUP_BY_MONTH -> false
		}
	}

	fun isLexicographical(): Boolean {
		// Every constant that is not chronological counts as lexicographical.
		return !isChronological()
	}

	companion object {

		/**
		 * Parses a String representation to a possible SortOrder.
		 * @param sortOrderStringRep SortOrder name as string, case is ignored
		 */
		fun parse(sortOrderStringRep: String): SortOrder {

			// Only lowercase is applied and separators are not stripped:
			// "CHRONOLOGICAL_GROUP_BY_DAY" becomes "chronological_group_by_day", matches no branch
			// and throws IllegalArgumentException. The short forms "lexicographical" and
			// "chronological" map to grouping by initial and by day.
			val result = when (sortOrderStringRep.lowercase()) {
				"lexicographicalgroupbyinitial" -> LEXICOGRAPHICAL_GROUP_BY_INITIAL
				"chronologicalgroupnone" -> CHRONOLOGICAL_GROUP_NONE
				"chronologicalgroupbyday" -> CHRONOLOGICAL_GROUP_BY_DAY
				"lexicographicalgroupnone" -> LEXICOGRAPHICAL_GROUP_NONE
				"lexicographical" -> LEXICOGRAPHICAL_GROUP_BY_INITIAL
				"chronologicalgroupbymonth" -> CHRONOLOGICAL_GROUP_BY_MONTH
				"chronological" -> CHRONOLOGICAL_GROUP_BY_DAY
				else -> throw IllegalArgumentException("illegal sort order: $sortOrderStringRep")
			}
			return result
		}

	}
}
