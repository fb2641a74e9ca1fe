package repository

/**
 * An entity with a string id.
 */
interface Identifiable {
    val id: String?
}
