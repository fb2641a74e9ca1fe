/*
 * Map item for a PolygonFeature; it also serves as the grouping key in MapItemGroups.
 */
package app.solrarix.geojson

class PolygonItem(feature: PolygonFeature) : PolygonItemBase<PolygonFeature>(feature)
