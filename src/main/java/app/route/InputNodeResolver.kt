/*
 * Supplies the input-side lookup keys for TopicNodeResolver: a booking's display name, or else the
 * realm id of the first Node, by name order, named IN or INOUT.
 */
package app.route

import app.model2.Booking
import app.routing.edge.Node
import de.elmenex.messeapp.core.AppHolder
import query.inValues

object InputNodeResolver : TopicNodeResolver() {

    private val inputTypeName: String by lazy {
        AppHolder.database.realm.use { realm ->
            val key = realm.where(Node::class.java)
                .inValues(
                    "name",
                    arrayOf(Node.NodeType.IN.name, Node.NodeType.INOUT.name)
                )
                .sort("name")
                .findFirst()
                ?.realmId
            // With no matching node the key becomes an empty string, and lazy keeps that result
            // for the rest of the object's lifetime.
            key ?: ""
        }
    }

    override fun typeName(): String = inputTypeName

    override fun nameOf(topicDay: Booking): String? = topicDay.displayName

}
