/*
 * Identifies a marker by id and place type, which gives it value equality for use as a key.
 */
package app.solrarix.geojson

class MapMarkerTag(
    val id: String,
    val type: PlaceType
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapMarkerTag) return false

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // This is the usual 31-based combination, so tags that are equal by id and type always
        // share a hash code.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapMarkerTag(id=$id, type=$type)"
    }
}
