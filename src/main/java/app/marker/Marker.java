/*
 * Empty interface extended by MarkerGroup, its nested MarkerItem, and SubMarker.
 */
package app.marker;

public interface Marker {
}
