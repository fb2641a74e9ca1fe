/*
 * Resolves a booking to a Node. The lookup id is the subclass's name for the booking, or its type
 * key when that name is null. findNodeByDate first finds the first booking stored for an exact
 * date in the user content realm.
 */
package app.route

import app.model2.Booking
import app.routing.edge.Node
import app.routing.edge.NodeManager
import de.elmenex.messeapp.core.AppHolder
import java.util.Date

sealed class TopicNodeResolver {

    fun resolveNode(topicDay: Booking): Node? {
        return NodeManager.builder().build().use { nodeManager ->
            val key = nameOf(topicDay) ?: typeName()

            val node = nodeManager.findById(key)
            // Returns null when no node has that id. Otherwise it returns an unmanaged copy, which
            // stays usable after use closes the manager.
            nodeManager.realm.copyFromRealm(node ?: return null)
        }
    }

    fun findNodeByDate(topicDate: Date): Node? {
        return AppHolder.database.userContentRealm.use {
            val topicDay = it.where(Booking::class.java)
                .equalTo("date", topicDate)
                .findFirst()

            topicDay?.let { resolveNode(it) }
        }
    }

    protected abstract fun typeName(): String

    protected abstract fun nameOf(topicDay: Booking): String?

}
