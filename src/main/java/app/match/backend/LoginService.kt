package app.match.backend

/**
 * Tells the user the outcome of a login and confirms a logout; a branded app may replace it.
 */
interface LoginService {
    /** Reports the login outcome; callback receives the state once the user has seen it. */
    fun login(state: LoginResult, callback: ((LoginResult) -> Unit)?)

    /** Shows the logout notice; callback runs afterwards. */
    fun logout(callback: (() -> Unit)?)
}
