/*
 * Injected singleton that shares one TopicGraph and the route helpers, and reads a booking's
 * stored route to give its first or last node.
 */
package app.route

import app.model2.Booking
import app.routing.edge.Node
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopicGraphProvider @Inject constructor() {

    val graph: TopicGraph = TopicGraph()
    val topicDays: TopicDayStore = TopicDayStore
    val inputResolver: InputNodeResolver = InputNodeResolver
    val outputResolver: OutputNodeResolver = OutputNodeResolver
    val nodeIndex: TopicNodeIndex = TopicNodeIndex

    fun findFirstNode(topicDay: Booking): Node? {
        val route = topicDays.queryTopicDay(topicDay)
        // Returns null when no route is stored. A stored route must hold at least one node, or
        // first() and last() fail.
        return route?.nodes?.first()
    }

    fun findLastNode(topicDay: Booking): Node? {
        val route = topicDays.queryTopicDay(topicDay)
        return route?.nodes?.last()
    }

}
