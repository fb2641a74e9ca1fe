package route;

/**
 * A routing graph element that can carry an action (app.routing.edge.Node implements it).
 */
public interface ActionHandler {
}
