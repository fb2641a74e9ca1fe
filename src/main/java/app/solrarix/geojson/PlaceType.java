/*
 * Lists three kinds of place: STAND, HALL and POI.
 */
package app.solrarix.geojson;

public enum PlaceType {
    STAND, HALL, POI,
}
