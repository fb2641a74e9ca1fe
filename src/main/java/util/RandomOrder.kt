package util

/** The items in a new random order; the given list is left as it is. */
fun <T> randomOrder(items: List<T>): List<T> = items.shuffled()
