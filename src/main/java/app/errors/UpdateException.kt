package app.errors

/**
 * Thrown when a part of a data update (a parser or download step) fails; the message names the
 * part.
 */
class UpdateException(message: String) : Exception(message)
