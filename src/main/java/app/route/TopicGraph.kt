/*
 * Keeps nodes by id, plus an adjacency list of edges for each node. Nodes must be added before
 * their edges, because addEdge drops any edge whose endpoints have no adjacency list. Each edge is
 * stored on its start node, and the edge returned by save() is stored on its end node. removeNode
 * relies on that pairing to remove the edges that point back to the removed node.
 */
package app.route

import app.routing.edge.Edge
import app.routing.edge.Node
import repository.Identifiable

class TopicGraph {

    private var nodesById: MutableMap<String, Node> = mutableMapOf()
    private var adjacency: MutableMap<String, MutableList<Edge>> = mutableMapOf()

    fun addEdge(edge: Edge) {
        val startAdjacency = adjacency[edge.startNode.id] ?: return
        val endAdjacency = adjacency[edge.endNode.id] ?: return

        // Relies on Edge equality to skip duplicates, so adding the same edge twice leaves one
        // entry on each side.
        if (!startAdjacency.contains(edge)) {
            startAdjacency.add(edge)
        }

        val reversedEdge = edge.save()
        if (!endAdjacency.contains(reversedEdge)) {
            endAdjacency.add(reversedEdge)
        }
    }

    fun addNode(node: Node) {
        nodesById[node.key] = node
        // Adding a node again replaces its list with an empty one, discarding the edges stored
        // under it.
        adjacency[node.key] = mutableListOf()
    }

    fun containsNode(node: Node): Boolean {
        return nodesById.containsKey(node.id)
    }

    fun containsNodeId(nodeId: String): Boolean {
        return nodesById.containsKey(nodeId)
    }

    /**
     * Copies each node and edge through its own copy(), so changes to the copy's maps do not reach
     * this graph.
     */
    fun copy(): TopicGraph {
        val copy = TopicGraph()

        copy.nodesById = mutableMapOf()
        nodesById.forEach {
            copy.nodesById[it.key] = it.value.copy()
        }

        copy.adjacency = mutableMapOf()
        adjacency.forEach {
            copy.adjacency[it.key] = mutableListOf()
            it.value.forEach { edge ->
                copy.adjacency[it.key]!!.add(edge.copy())
            }
        }

        return copy
    }

    /**
     * Checks only the edges stored under from.
     */
    fun hasEdge(from: Node, to: Node): Boolean {
        return containsNode(from) &&
                containsNode(to) &&
                getEdges(from).any { it.endNode == to }
    }

    /**
     * Returns the live internal map, so later changes to the graph show through it.
     */
    fun getAdjacency(): Map<String, List<Edge>> {
        return adjacency
    }

    fun getEdges(node: Node): MutableList<Edge> {
        return adjacency[node.id] ?: mutableListOf()
    }

    fun getNeighbors(node: Node): List<Node> {
        return adjacency[node.id]?.map { it.endNode } ?: listOf()
    }

    fun getNodeById(id: String): Node? {
        return nodesById[id]
    }

    fun getNodes(): Map<String, Node> {
        return nodesById
    }

    /**
     * Elements are handled in map iteration order, so an Edge met before its Nodes is dropped. Any
     * other Identifiable is ignored.
     */
    fun <T : Identifiable> addElements(elements: Map<String, T>) {
        for (element in elements.values) {
            when (element) {
                is Node -> addNode(element)
                is Edge -> addEdge(element)
            }
        }
    }

    fun removeNode(node: Node) {
        val neighbors = adjacency[node.id] ?: return

        // Each neighbor's list is cleared of edges ending at the removed node.
        neighbors.forEach { edge ->
            adjacency[edge.endNode.id]?.removeAll { it.endNode == node }
        }

        nodesById.remove(node.id)
        adjacency.remove(node.id)
    }

    override fun toString(): String {
        var str = ""

        nodesById.values.forEach {
            str += "$it->${getNeighbors(it)}"
        }

        return str
    }
}
