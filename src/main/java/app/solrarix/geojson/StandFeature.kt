/*
 * Marker item wrapping one LineFeature, grouped by hall in SolraRix.
 */
package app.solrarix.geojson

class StandFeature(feature: LineFeature) : MarkerItemBase<LineFeature>(feature) {
}
