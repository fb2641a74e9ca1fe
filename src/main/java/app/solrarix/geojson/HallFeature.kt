/*
 * Marker item wrapping one OpeningFeature; FeatureIndex looks features up by it.
 */
package app.solrarix.geojson

class HallFeature(feature: OpeningFeature) : MarkerItemBase<OpeningFeature>(feature)
