/*
 * Persists a path as Realm lists: a start node, then each added edge appends both itself and its
 * end node, so nodes holds one entry more than edges. Weight summing, reversal into a new route
 * and the printed form all walk these two lists.
 */
package app.routing.edge

import io.realm.RealmList
import io.realm.RealmObject
import repository.Identifiable

open class Route() : Identifiable, RealmObject() {

    override val id: String
        get() = realmId
    lateinit var realmId: String

    @Suppress("PropertyName")
    var weight = 0

    @Suppress("PropertyName")
    var visited = false
    var nodes = RealmList<Node>()
    var labels = RealmList<String>()
    var edges = RealmList<Edge>()
    var loop = false

    val isEmpty: Boolean
        get() = nodes.isEmpty()

    @Suppress("unused")
    constructor(start: Node) : this() {
        nodes.add(start)
    }

    @Suppress("unused")
    fun addEdge(edge: Edge) {
        nodes.add(edge.endNode)
        edges.add(edge)
    }

    @Suppress("unused")
    fun addEdges(edges: Collection<Edge>) {
        edges.forEach {
            addEdge(it)
        }
    }

    @Suppress("unused")
    fun totalWeight(): Double {
        return edges.map { it.weightValue }.sum()
    }

    @Suppress("unused")
    fun reverse(): Route {
        val lastNode = nodes.last()?: return Route()
        val route = Route(lastNode)
        // Walking the edges backwards and reversing each one rebuilds the path from the old end,
        // e.g. A->B->C becomes C->B->A.
        edges.asReversed().forEach {
            route.addEdge(it.reversed())
        }
        return route
    }

    override fun toString(): String {
        var string = nodes[0]?.id.orEmpty()
        edges.forEach {
            string += "'${it.weightValue}->'${it.endNode.id}"
        }
        return string
    }
}
