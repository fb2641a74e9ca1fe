/*
 * Exception that carries only a message, with no code or cause.
 */
package app.errors

class MessageException(message: String) : Exception(message)
