package app.match.backend

/**
 * Supplies a list of strings (e.g. the interests sent with push registration).
 */
interface StringListProvider {
    fun get(): List<String>
}
