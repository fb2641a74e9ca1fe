package app.route

import android.os.AsyncTask
import app.exhibition.Hall
import app.list.ListUtils
import app.model2.Booking as TopicDay
import app.routing.edge.Edge
import app.routing.edge.EdgeManager
import app.routing.edge.Node
import app.routing.edge.Route
import de.elmenex.messeapp.core.AppHolder
import javax.inject.Inject

class RouteComputeTask @Inject constructor(private val routingModel: TopicGraphProvider) :
    AsyncTask<Void, Void, Route?>() {
    data class DijkstraNode(val node: Node, val distance: Double) : Comparable<DijkstraNode> {
        override fun compareTo(other: DijkstraNode) = distance.compareTo(other.distance)
    }

    class BinaryHeap<T : Comparable<T>>(
        private val maxFirst: Boolean = false,
        startingValues: MutableList<T> = mutableListOf()
    ) :
        Collection<T> {


        /**
         * maxFirst = true makes siftDown move a smaller child above a larger parent, so the root
         * holds the minimum. False gives the opposite order.
         */
        private val comparator: (T, T) -> Boolean =
            if (maxFirst) { a: T, b: T -> a > b } else { a: T, b: T -> a < b }

        override fun contains(element: T): Boolean {
            return items.contains(element)
        }

        override fun containsAll(elements: Collection<T>): Boolean {
            return items.containsAll(elements)
        }

        override val size: Int
            get() = items.size

        override fun isEmpty(): Boolean {
            return items.isEmpty()
        }

        override fun iterator(): Iterator<T> {
            return items.iterator()
        }

        fun clear() {
            items.clear()
        }


        private var items: MutableList<T> = startingValues

        init {
            // Bottom-up heapify of the starting values. count() / 2 - 1 is the last index with a
            // child; with 0 or 1 items the range is empty.
            for (i in (count() / 2 - 1) downTo 0) {
                siftDown(i)
            }
        }

        /**
         * Removes the rootmost (maximum or minimum) element in the heap
         * (depending on if this heap is a max-heap or min-heap)
         */
        fun pop(): T? {
            if (items.isEmpty()) {
                return null
            }

            // Swap the first and last elements and remove the last one. This
            // ends up popping off the first of the list without having to move
            // over all of the other values. Then we can simply heapify so that
            // the next element in the list is now the first.
            items.swap(0, items.count() - 1)
            // After the swap the old root sits last, so removing it is O(1). siftDown(0) then
            // restores order from the element moved to the root.
            val topValue = items.popLast()
            siftDown(0)
            return topValue
        }

        /**
         * Adds an element to the heap in the correct position (determined by
         * the comparator being used for this heap). Worst case will be
         * O(log n)
         */
        fun insert(element: T) {
            items.add(element)
            siftUp(items.count() - 1)
        }

        fun MutableList<T>.popLast(): T {
            return this.removeAt(this.size - 1)
        }

        fun siftDown(start: Int) {
            var parent = start
            while (true) {
                // Children of index i are at 2i + 1 and 2i + 2. For example, index 1 has children
                // 3 and 4.
                val leftChild = (2 * parent) + 1
                val rightChild = (2 * parent) + 2
                var candidate = parent
                if (leftChild < count() && comparator(items[candidate], items[leftChild])){
                    candidate = leftChild
                    }
                if (rightChild < count() && comparator(items[candidate], items[rightChild])){
                    candidate = rightChild
                    }
                // No child beat the parent under the comparator, so the heap property holds below
                // this point.
                if (candidate == parent) {
                    return
                }
                items.swap(parent, candidate)
                parent = candidate
            }
        }

        fun MutableList<T>.swap(index1: Int, index2: Int) {
            val temp = this[index1]
            this[index1] = this[index2]
            this[index2] = temp
        }

        fun siftUp(start: Int) {
            var child = start
            var parent: Int = child
            while (child > 0) {
                // Parent of index i is (i - 1) / 2 using integer division, so indices 3 and 4 both
                // map to 1.
                parent = (child - 1) / 2
                if (comparator(items[parent], items[child])) {
                    items.swap(child, parent)
                    child = parent
                } else {
                    break
                }
            }
        }
    }


    var finishCallback: (() -> Unit)? = null

    /**
     * Fields must be set before execute(), because doInBackground reads topicDayId and _entityIds
     * on the worker thread.
     */
    fun start(entityIds: Array<String>, topicDay: TopicDay, finishCallback: (() -> Unit)?) {
        _entityIds = entityIds
        this.finishCallback = finishCallback
        this.topicDay = topicDay
        topicDayId = topicDay.realmId
        execute()
    }

    override fun onPostExecute(result: Route?) {
        if (result != null)
            // _hallIds is filled during doInBackground. Labels are only added when a route was
            // found.
            result.labels?.addAll(_hallIds)

        // Stored even when result is null, so a failed computation is also recorded for the day.
        routingModel.topicDays.storeTopicDay(topicDay, result)
        finishCallback?.invoke()
    }

    private lateinit var topicDay: TopicDay
    private lateinit var topicDayId: String
    val initialWeight = 0.1
    val edgeWeight    = 0.8

    private fun computeProbabilities(
        edges: List<Edge>,
        weightMap: Map<String, Double>
    ): List<Double> {
        // Each edge scores 1 / distance + weight, and norm is the sum of those scores. Every edge
        // id must be in weightMap, otherwise !! throws.
        var norm = 0.0

        edges.forEach {
            val dist = 1 / it.distanceValue
            val weight = weightMap[it.id]!!
            norm += dist + weight
        }

        val rawProbabilities = MutableList(edges.size) {
            1.0 / edges.count()
        }


        edges.indices.forEach {
            val dist = 1 / edges[it].distanceValue

            // Probabilities sum to 1. Example: distances 2 and 4 with weight 0.8 each give scores
            // 1.3 and 1.05, norm 2.35, so the probabilities are about 0.553 and 0.447.
            rawProbabilities[it] = ((dist + weightMap[edges[it].id]!!) / norm)
        }


        return rawProbabilities
    }

    private fun Map<String, Route>.expandSyntheticEdges(
        route: Route?
    ): Route? {

        // A route with no edges expands to null, not to a one-node route.
        if (route == null || route.edges.count() == 0) {
            return null
        }

        val firstNode = route.nodes.first()
            ?: return null


        val expanded = Route(firstNode)

        route.edges.forEach { edge ->
            if (edge.edgeType == Edge.EdgeType.SYNTHETIC) {
                // A synthetic edge id maps to its stored path. If only the opposite direction was
                // stored, that path is reversed. If neither direction is stored, !! throws.
                val routeChunk = this[edge.id]?.edges
                    ?: this[edge.reversed().id]!!.reverse().edges

                expanded.addEdges(routeChunk)
            } else {
                expanded.addEdge(edge)
            }
        }

        return expanded
    }

    fun TopicGraph.shortestPathTree(
        from: Node,
        startWeight: Double
    ): Pair<MutableMap<String, Double>, MutableMap<String, Edge>> {
        val distances = mutableMapOf<String, Double>()
        // The start distance is startWeight, so every reported distance includes that offset.
        distances[from.key] = startWeight

        // With this comparator the smallest distance stays at the root
        val queue = BinaryHeap<DijkstraNode>(
            maxFirst = true
        )


        val edgeTo = mutableMapOf<String, Edge>()

        queue.insert(
            DijkstraNode(
                from.copy(),
                startWeight
            )
        )

        while (!queue.isEmpty()) {
            val nextNode = queue.pop()!!.node


            this.getEdges(nextNode).forEach { edge ->
                val distance = distances[nextNode.id]!! + edge.distanceValue
                val current = distances[edge.target.id]

                // The start node is never re-entered, even when an edge leads back to it.
                if (current == null) {
                    // The target has not been reached yet:
                    // distance  : Aggregate distance from start
                    // edge      : Corresponding edge (to be saved for later lookup)
                    if (edge.target != from) {
                        distances[edge.target.key] = distance
                        edgeTo[edge.target.key] = edge
                        queue.insert(
                            DijkstraNode(
                                edge.target.copy(),
                                distance
                            )
                        )

                    }
                } else if (distance < current) {
                    // A shorter distance updates the maps and queues the target again.
                    distances[edge.target.key] = distance
                    edgeTo[edge.target.key] = edge
                    queue.insert(
                        DijkstraNode(
                            edge.target.copy(),
                            distance
                        )
                    )
                }
            }

        }

        return Pair(distances, edgeTo)
    }

    private fun sampleRoute(
        graph: TopicGraph,
        inputNode: Node,
        outputNode: Node,
        weightMap: Map<String, Double>
    ): Route {
        val route = Route(inputNode)

        var nextNode : Node = inputNode

        do {
            val outEdges: MutableList<Edge> = graph.getEdges(nextNode)

            // A dead end stops the walk, so the returned route may not reach outputNode.
            if (outEdges.count() == 0) {
                break
            }

            var chosenEdge: Edge
            if (outEdges.count() == 1) {
                // If only one edge is present, there is only one option
                // There is no reason to sample...
                chosenEdge = outEdges[0]
            } else {
                // However, if there are more than one option (edges),
                // then remove edges where the outgoing node
                // is the target for that route...

                outEdges.removeAll { it.target == outputNode }


                // Edges leading straight to outputNode were removed above, so with several options
                // the walk never picks a direct jump to the end.
                val probabilities = computeProbabilities(
                    edges = outEdges,
                    weightMap = weightMap
                )

                chosenEdge = outEdges.pickWeighted(
                    probabilities
                )
            }

            route.addEdge(chosenEdge)

            // The current node is kept only when it is the start and start equals end. This lets a
            // round trip come back to its start node.
            if (inputNode != nextNode|| inputNode != outputNode) {
                // Drop the visited node so the walk cannot come back to it
                graph.removeNode(nextNode)
            }

            nextNode = chosenEdge.target

        } while (nextNode != outputNode)

        return route
    }

    fun <T> List<T>.pickWeighted(probabilities: List<Double>): T {
        // r lies in [0, total), so probabilities need not sum exactly to 1.
        val total = probabilities.sum()
        val r = Math.random() * total

        var sum = 0.0
        for (i in probabilities.indices) {
            sum += probabilities[i]
            // The first index whose running sum exceeds r wins. With 0.553 and 0.447, r = 0.6
            // picks index 1.
            if (r < sum) return this[i]
        }
        // Reached only when rounding leaves the sum at or below r.
        return this[probabilities.lastIndex]
    }

    var _entityIds : Array<String> = arrayOf()
    private val _hallIds  = mutableListOf<String>()

    override fun doInBackground(vararg params: Void?): Route? {
        AppHolder.database.userContentRealm.use { ucRealm ->
            val topicDay = ucRealm.where(TopicDay::class.java)
                .equalTo(
                    "realmId",
                    topicDayId
                )
                .findFirst() ?: return null

            val inputNode = routingModel.inputResolver.resolveNode(topicDay)
                ?: return null

            val outputNode = routingModel.outputResolver.resolveNode(topicDay)
                ?: return null

            val pinnedNodes = mutableMapOf<String, Node>()

            AppHolder.database.realm.use { realm ->
                realm
                    .where(Hall::class.java)
                    .`in`(
                        ListUtils.joinPath(
                            "stands",
                            "standBindings",
                            "exhibitor",
                            "realmId"
                        ),

                        _entityIds
                    ).findAll()
                    .map { hall -> routingModel.graph.getNodeById(hall.realmId) }
                    .forEach { node ->
                        if (node != null) {
                            pinnedNodes[node.key] = node
                            
                            _hallIds.add(node.key)
                        }
                    }

                // The working graph holds only the start, end and pinned hall nodes, plus the
                // original edges among them.
                val tmpTopicGraph = TopicGraph().apply {
                    // Add the relevant nodes and edges
                    addNode(inputNode)
                    addNode(outputNode)

                    addElements(pinnedNodes)

                    for ((nodeId, edges) in routingModel.graph.getAdjacency()) {
                        if (this.containsNodeId(nodeId)) {
                            // Keep only edges whose target is part of this graph
                            for (outgoing in edges.filter { this.containsNode(it.target) }) {
                                addEdge(outgoing)
                            }
                        }
                    }

                }
                val syntheticEdges = mutableMapOf<String, Route>()

                // General idea is to trim the routes and "compress" them
                // into an edge in the new exhibition graph (to be saved for later use)

                tmpTopicGraph.getNodes().forEach { (_, node) ->
                    val (distances, edgesMap) = routingModel.graph.shortestPathTree(
                        from = node,
                        startWeight = 0.0
                    )

                    for ((_, other) in tmpTopicGraph.getNodes()) {
                        // Self pairs and pairs already joined directly get no synthetic edge.
                        if (other == node || tmpTopicGraph.hasEdge(node, other)) {
                            continue
                        }

                        val path = Route(other)

                        // Now build the route ...

                        while (path.nodes.last() != node) {
                            // The shortest-path tree comes from the full graph. Walking back uses
                            // each node's tree edge until node is reached. If other is
                            // unreachable, !! throws.
                            val prevNode = path.nodes.last()!!

                            // The tree edges point away from the start node,
                            // so each one is reversed while walking back to it

                            val e = edgesMap[prevNode.id]!!.reversed()

                            path.addEdge(e)
                        }

                        EdgeManager.builder().setRealm(realm).build().use { edgeManager ->
                            // This is where the manipulation of the graph happens ...

                            // Now reverse order and insert a new synthetic edge
                            // Add to tmp graph and set mapping for route finding
                            val fwdRoute = path.reverse()

                            // The distance from the tree becomes the length of the synthetic edge,
                            // so sampled route weights stay comparable to real paths.
                            val distance = distances[other.id]!!

                            val newEdge = Edge(
                                node,
                                other,
                                distance,
                                Edge.EdgeType.SYNTHETIC
                            )

                            // Ensure that we get a new id
                            edgeManager.assignId(newEdge)

                            // Store for later use...
                            syntheticEdges[newEdge.key] = fwdRoute
                            tmpTopicGraph.addEdge(newEdge)
                        }
                    }
                }

                // Set pre-populated weights within graph
                // (here, default weights are specified)
                val weightMap = mutableMapOf<String, Double>()

                // Every edge, synthetic or not, gets the same default weight, so distance alone
                // varies the choice probabilities.
                tmpTopicGraph.getAdjacency().forEach { (_, neighbours) ->
                    neighbours.forEach { edge -> weightMap[edge.key] = edgeWeight }
                }

                // Start with an arbitrary sampled route
                var shortestRoute = sampleRoute(
                    graph = tmpTopicGraph.copy(),
                    inputNode = inputNode,
                    outputNode = outputNode,
                    weightMap = weightMap
                )

                // The number of extra random walks. The route with the lowest totalWeight across
                // all 1 + N samples is kept.
                val N = 1000

                for (i in 1..N) {
                    val sampledRoute = sampleRoute(
                        graph = tmpTopicGraph.copy(),
                        inputNode = inputNode,
                        outputNode = outputNode,
                        weightMap = weightMap
                    )

                    if (sampledRoute.totalWeight() < shortestRoute.totalWeight()) {
                        shortestRoute = sampledRoute
                    }
                }

                print(shortestRoute)

                // Synthetic edges are replaced by their stored node-by-node paths. A null return
                // means no edges were sampled.
                val expandedRoute = syntheticEdges.expandSyntheticEdges(shortestRoute)


                if (expandedRoute != null) {
                    print(expandedRoute)
                }


                return expandedRoute
            }
        }
    }
}

// The node an edge leads to.
private val Edge.target: Node
    get() = endNode
