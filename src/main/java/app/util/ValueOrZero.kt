/*
 * Returns 0 for a null Int and the value itself otherwise.
 */
package app.util

fun valueOrZero(value: Int?): Int = value ?: 0
