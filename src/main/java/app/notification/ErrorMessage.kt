/*
 * Wraps a single error message string as an immutable value.
 */
package app.notification

data class ErrorMessage(val message: String)
