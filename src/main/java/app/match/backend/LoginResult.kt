package app.match.backend

/**
 * Outcome of a login, registration or profile connection at the match server.
 */
enum class LoginResult {
    OK,
    INTERNAL_ERROR,
    DATA_PRIVACY_DOCS_OUTDATED,
    MATCH_REGISTRATION_NOT_ALLOWED,
    WRONG_TOKEN,
    WRONG_EMAIL_OR_PASSWORD,
    LOGIN_BLOCKED,
    MAX_LOGIN_ATTEMPTS,
    NO_TICKET
}
