/*
 * Polygon item wrapping one UnitFeature; SolraRix groups these by hall and by id.
 */
package app.solrarix.geojson

class UnitWrapperFeature(feature: UnitFeature) : PolygonItemBase<UnitFeature>(feature)
