/*
 * Maps a booking's stored route nodes by realm id. A node is marked active when its id appears in
 * the route's labels. Returns null if no route is stored.
 */
package app.route

import app.model2.Booking
import app.routing.edge.Node
import de.elmenex.messeapp.core.entryPoint

object TopicNodeIndex {

    fun mapTopicNodes(topicDay: Booking): Map<String, Node>? {
        val topicDayStore = entryPoint.graphProvider().topicDays
        val route = topicDayStore.queryTopicDay(
            topicDay
        ) ?: return null

        // The set makes each membership check constant-time.
        val activeNodes = HashSet(route.labels)

        val nodes = route.nodes

        nodes.forEach { it.active = activeNodes.contains(it.realmId) }

        return nodes.associateBy { it.realmId }
    }

}
