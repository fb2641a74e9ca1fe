/*
 * Map item for a PointFeature, carrying the inherited polygon options.
 */
package app.solrarix.geojson

class PointItem(feature: PointFeature) : PolygonItemBase<PointFeature>(feature)
