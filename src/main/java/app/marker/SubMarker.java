/*
 * Empty Marker subtype that does not extend MarkerGroup or MarkerItem.
 */
package app.marker;

public interface SubMarker extends Marker {
}
