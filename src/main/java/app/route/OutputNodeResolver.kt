/*
 * Supplies the output-side lookup keys for TopicNodeResolver: a booking's display label, or else
 * the realm id of the first Node, by name order, named OUT or INOUT.
 */
package app.route

import app.model2.Booking
import app.routing.edge.Node
import de.elmenex.messeapp.core.AppHolder
import query.inValues

object OutputNodeResolver : TopicNodeResolver() {

    private val outputTypeName: String by lazy {
        AppHolder.database.realm.use { realm ->
            val key = realm.where(Node::class.java)
                .inValues(
                    "name",
                    arrayOf(Node.NodeType.OUT.name, Node.NodeType.INOUT.name)
                )
                .sort("name")
                .findFirst()
                ?.realmId
            // With no matching node the key becomes an empty string, and lazy keeps that result
            // for the rest of the object's lifetime.
            key ?: ""
        }
    }

    override fun typeName(): String = outputTypeName

    override fun nameOf(topicDay: Booking): String? = topicDay.displayLabel

}
