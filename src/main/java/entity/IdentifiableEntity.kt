package entity

/**
 * A stored entity that has a string id (promotion2.EntityItem implements it).
 */
interface IdentifiableEntity {
    val id: String?
}
