/*
 * Exception whose message is the given string, also kept privately.
 */
package app.notification

class MessageException(private val errorMessage: String) : Exception(errorMessage) {
}
