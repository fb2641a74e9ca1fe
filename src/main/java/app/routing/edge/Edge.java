package app.routing.edge;

import app.route.RoutingEdge;
import repository.Identifiable;
import io.realm.RealmObject;

/**
 * This class represents an edge of the routing graph, a connection between two nodes.
 */
public class Edge extends RealmObject implements RoutingEdge, Identifiable {
    /**
     * key of the edge, also returned as its id.
     */
    String key;

    /**
     * Stored and copied here, but not used by equals.
     */
    int weight;

    boolean flagged;

    /**
     * the node where this edge starts
     */
    public Node startNode;

    /**
     * the node where this edge ends
     */
    public Node endNode;

    /**
     * the distance from start to the end node
     */
    public double distance;

    /**
     * name of this edge's {@link EdgeType}
     */
    String type;

    /**
     * The possible types of an edge with their string representations.
     */
    public enum EdgeType{
        DOOR("door"),
        ELEVATOR("elevator"),
        ESCALATOR("escalator"),
        STAIRS("stairs"),
        BRIDGE("bridge"),
        SYNTHETIC("synthetic");

        private String stringRep;

        EdgeType(String stringRep){
            this.stringRep = stringRep;
        }

        public String stringRep() {
            return stringRep;
        }

        public static EdgeType forStringRep(String stringRep){
            for(EdgeType type: values()){
                // Matching ignores case, so "Door" gives DOOR; an unknown value throws instead of
                // returning null.
                if(type.stringRep.equalsIgnoreCase(stringRep)){
                    return type;
                }
            }

            throw new IllegalArgumentException("no edge type for string rep " + stringRep);
        }
    }

    /**
     * No-arg constructor kept for Realm.
     */
    public Edge() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The type is stored by enum name, such as "DOOR", not by its lowercase string form.
     */
    public Edge(Node startNode, Node endNode, double distance, EdgeType type) {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setStartNode(startNode);
        this.setEndNode(endNode);
        this.setDistance(distance);
        this.setEdgeType(type);
    }

    /**
     * @return whether this edge is flagged
     */
    @Override
    public boolean isFlagged(){
        return this.flagged;
    }

    /**
     * sets whether this edge is flagged.
     * @param flagged value to be set
     */
    @Override
    public void setFlagged(boolean flagged){
        this.flagged = flagged;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getId() {
        return this.getKey();
    }

    @Override
    public Node getStartNode() {
        return startNode;
    }

    @Override
    public void setStartNode(Node node) {
        this.startNode = node;
    }

    @Override
    public Node getEndNode() {
        return endNode;
    }

    @Override
    public void setEndNode(Node node) {
        this.endNode = node;
    }

    @Override
    public int getWeight() {
        return this.weight;
    }

    @Override
    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public double getDistanceValue() {
        return distance;
    }

    @Override
    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the type of this edge
     */
    public EdgeType getEdgeType(){
        return EdgeType.valueOf(getType());
    }

    /**
     * sets this edge's type
     *
     * @param type edge type to be set
     */
    public void setEdgeType(EdgeType type){
        this.setType(type.name());
    }

    /**
     * Compares nodes and type only. Key, weight, distance and flag are ignored, and a null type
     * throws.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Edge edge = (Edge) o;

        if (getStartNode() != null ? !getStartNode().equals(edge.getStartNode()) : edge.getStartNode() != null)
            return false;
        if (getEndNode() != null ? !getEndNode().equals(edge.getEndNode()) : edge.getEndNode() != null)
            return false;
        return getType().equals(edge.getType());
    }

    @Override
    public int hashCode() {
        int result = getStartNode() != null ? getStartNode().hashCode() : 0;
        result = 31 * result + (getEndNode() != null ? getEndNode().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    /**
     * Creates a copy of this edge, including copies of its start and end node.
     *
     * @return the copied edge
     */
    public Edge copy(){
        Edge edge = new Edge();
        edge.setKey(getKey());
        edge.setWeight(getWeight());
        edge.setFlagged(isFlagged());
        edge.setType(getType());
        edge.setStartNode(getStartNode().copy());
        edge.setEndNode(getEndNode().copy());
        edge.setDistance(getDistanceValue());

        return edge;
    }

    /**
     * creates a new, inverse edge with the same distance and type from {@link #endNode} to
     * {@link #startNode} and hands it to an {@link EdgeManager}.
     *
     * @return the new inverse edge
     */
    public Edge save() {
        try (EdgeManager em = EdgeManager.builder().build()){
            Edge newEdge = new Edge(getEndNode(), getStartNode(), getDistanceValue(), getEdgeType());
            em.assignId(newEdge);
            return newEdge;
        }
    }

    /**
     * @return the inverse edge, as {@link #save()} creates it
     */
    public Edge reversed() {
        return save();
    }

    /**
     * @return {@link #weight} as a double, for summing along a route
     */
    public double getWeightValue() {
        return weight;
    }

    @Override
    public String toString() {
        return getStartNode() + "->" + getEndNode();
    }
}
