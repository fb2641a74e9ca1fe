package app.text

/**
 * A function to run a block of code if the condition is false.
 *
 * @param condition The condition to check
 * @param block The block of code to run
 */
inline fun runIfFalse(condition: Boolean, block: () -> Unit): Boolean {
    if (!condition) {
        block()
    }
    // Returns the original condition, not whether the block ran, so calls can be chained or
    // tested.
    return condition
}

/**
 * A function to run a block of code if the condition is true.
 *
 * @param condition The condition to check
 * @param block The block of code to run
 */
inline fun runIfTrue(condition: Boolean, block: () -> Unit): Boolean {
    if (condition) {
        block()
    }
    // Like runIfFalse, the returned value is the condition itself.
    return condition
}

/**
 * Returns true if the boolean value is true, false if it is null.
 *
 * @receiver the boolean value
 */
fun Boolean?.orFalse() = this ?: false
