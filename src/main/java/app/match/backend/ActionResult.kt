package app.match.backend

/**
 * Outcome of a request to the match server: done, refused with HTTP 403, or failed otherwise.
 */
enum class ActionResult {
    OK,
    FORBIDDEN,
    FAILED
}
