package app.route;

import app.routing.edge.Node;

/**
 * An edge of the routing graph between two nodes (app.routing.edge.Edge implements it).
 */
public interface RoutingEdge {

    boolean isFlagged();

    void setFlagged(boolean flagged);

    String getKey();

    void setKey(String key);

    Node getStartNode();

    void setStartNode(Node node);

    Node getEndNode();

    void setEndNode(Node node);

    int getWeight();

    void setWeight(int weight);

    double getDistanceValue();

    void setDistance(double distance);

    String getType();

    void setType(String type);
}
