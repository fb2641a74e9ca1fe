package app.random

/**
 * Requires a non-empty half-open range [from, until).
 */
internal fun requireValidRange(from: Double, until: Double) {
    require(until > from) { "Random range is empty: [$from, $until)." }
}
