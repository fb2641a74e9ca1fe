/*
 * Empty Marker subtype whose only content is a nested type.
 */
package app.marker;

public interface MarkerGroup extends Marker {
    /**
     * Extends Marker directly, so an item is not a MarkerGroup.
     */
    interface MarkerItem extends Marker {}
}
