package app.solrarix.geojson

/**
 * Read-only index of map items grouped by the hall or level they belong to.
 */
class FeatureIndex<M : MapItem<*>>(map: Map<out MapItem<*>, Set<M>>) : Iterable<M> {

	private val featuresByKey = map;
	/**
	 * The flattened list is built once on first iteration and reused; later changes to the source
	 * map are not reflected.
	 */
	private val lazyFeatures = lazy { featuresByKey.values.flatten().toList() }
	private val featureList: List<M> by lazyFeatures

	override fun iterator() = featureList.listIterator()
	/**
	 * Collects into a set, so an item listed under several keys appears only once.
	 */
	fun getFeaturesForKeys(keys: Iterable<HallFeature>): Set<M> {
		val features = mutableSetOf<M>()
		for(key in keys) {
			features.addAll(getFeaturesFor(key))
		}

		return features
	}

	/**
	 * A key with no entry yields an empty set rather than null.
	 */
	fun getFeaturesFor(key: HallFeature) = featuresByKey[key] ?: setOf()

	fun getFeaturesForLevel(key: PolygonItem) = featuresByKey[key] ?: setOf()
}
