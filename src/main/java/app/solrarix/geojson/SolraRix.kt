/*
 * Holds the hall plan as read-only tables of levels, halls, stands, units, openings and POIs. Each
 * table is grouped by its containing level or hall and also keyed by id, alongside extra polygon
 * and polyline options to draw. The private constructor means instances come only from
 * SolraRixBuilder. The builder's setters store the caller's maps and return the builder for
 * chaining. build wraps the grouped maps in MapItemGroups or FeatureIndex and orders the levels by
 * descending ordinal.
 */
package app.solrarix.geojson

import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Immutable hall-plan model.
 *
 * [SolraRix] is like a database with different tables and id->class index maps.
 * - [levels] sorted by descending level order
 * - [halls] is indexed by level
 * - [hallIdMap] all hall-features by id
 * - [standIdMap] all stand-features by id
 */
class SolraRix private constructor(
	val levels: List<PolygonItem>,
	val hallsByLevel: Map<String, PolygonItem>,
	val halls: MapItemGroups<HallFeature>,
	val hallIdMap: Map<String, HallFeature>,
	val stands: FeatureIndex<StandFeature>,
	val standIdMap: Map<String, StandFeature>,
	val units: FeatureIndex<UnitWrapperFeature>,
	private val unitIdMap: Map<String, UnitWrapperFeature>,
	val openings: FeatureIndex<PointItem>,
	private val openingIdMap: Map<String, PointItem>,
	val pois: MapItemGroups<MarkerItem>,
	val poiIdMap: Map<String, MarkerItem>,
	val polygonOptions: List<PolygonOptions>,
	val polylineOptions: List<PolylineOptions>,
) {
	class SolraRixBuilder {
		/**
		 * lateinit with no default: build throws UninitializedPropertyAccessException unless
		 * levelIdMap or setLevels was called first.
		 */
		private lateinit var level: Map<String, PolygonItem>
		/**
		 * Every other table defaults to empty, so a builder given only levels still builds a plan
		 * with empty halls, stands, units, openings and POIs.
		 */
		private var halls: Map<PolygonItem, Set<HallFeature>> = mapOf()
		private var hallIdMap: Map<String, HallFeature> = mapOf()
		/**
		 * Stand, unit and opening groups accept any PolygonItemBase as key, while hall and POI
		 * groups take only PolygonItem.
		 */
		private var stands: Map<PolygonItemBase<*>, Set<StandFeature>> = mapOf()
		private var standIdMap: Map<String, StandFeature> = mapOf()
		private var units: Map<PolygonItemBase<*>, Set<UnitWrapperFeature>> = mapOf()
		private var unitIdMap: Map<String, UnitWrapperFeature> = mapOf()
		private var openings: Map<PolygonItemBase<*>, Set<PointItem>> = mapOf()
		private var openingIdMap: Map<String, PointItem> = mapOf()
		private var pois: Map<PolygonItem, Set<MarkerItem>> = mapOf()
		private var poiIdMap: Map<String, MarkerItem> = mapOf()
		private var extraPolygons: List<PolygonOptions> = listOf()
		private var extraPolylines: List<PolylineOptions> = listOf()

		fun build(): SolraRix {
			// The map's values are copied into a mutable list because they cannot be sorted in
			// place; the level map itself keeps its id keys unchanged.
			val levels = mutableListOf<PolygonItem>()
			levels.addAll(level.values)
			// Sorting is skipped for zero or one level; for ordinals 0, 2, 1 the result is 2, 1,
			// 0.
			if(levels.size > 1) levels.sortWith(LevelOrderComparator())

			return SolraRix(
				levels,
				level,
				MapItemGroups(halls),
				hallIdMap,
				FeatureIndex(stands),
				standIdMap,
				FeatureIndex(units),
				unitIdMap,
				FeatureIndex(openings),
				openingIdMap,
				MapItemGroups(pois),
				poiIdMap,
				extraPolygons,
				extraPolylines
			)
		}

		/**
		 * Each setter replaces any earlier value instead of merging, so calling it twice keeps
		 * only the second map.
		 */
		fun levelIdMap(levelIdMap: Map<String, PolygonItem>): SolraRixBuilder {
			this.level = levelIdMap
			return this
		}

		fun halls(halls: Map<PolygonItem, Set<HallFeature>>): SolraRixBuilder {
			this.halls = halls
			return this
		}

		fun hallIdMap(hallIdMap: Map<String, HallFeature>): SolraRixBuilder {
			this.hallIdMap = hallIdMap
			return this
		}

		fun stands(stands: Map<PolygonItemBase<*>, Set<StandFeature>>): SolraRixBuilder {
			this.stands = stands
			return this
		}

		fun standIdMap(standIdMap: Map<String, StandFeature>): SolraRixBuilder {
			this.standIdMap = standIdMap
			return this
		}

		fun units(units: Map<PolygonItemBase<*>, Set<UnitWrapperFeature>>): SolraRixBuilder {
			this.units = units
			return this
		}

		fun unitIdMap(unitIdMap: Map<String, UnitWrapperFeature>): SolraRixBuilder {
			this.unitIdMap = unitIdMap
			return this
		}

		fun openings(openings: Map<PolygonItemBase<*>, Set<PointItem>>): SolraRixBuilder {
			this.openings = openings
			return this
		}

		fun openingIdMap(openingIdMap: Map<String, PointItem>): SolraRixBuilder {
			this.openingIdMap = openingIdMap
			return this
		}

		fun pois(pois: Map<PolygonItem, Set<MarkerItem>>): SolraRixBuilder {
			this.pois = pois
			return this
		}

		fun poiIdMap(poiIdMap: Map<String, MarkerItem>): SolraRixBuilder {
			this.poiIdMap = poiIdMap
			return this
		}

		fun extraPolygons(extraPolygons: List<PolygonOptions>): SolraRixBuilder {
			this.extraPolygons = extraPolygons
			return this
		}

		fun extraPolylines(extraPolylines: List<PolylineOptions>): SolraRixBuilder {
			this.extraPolylines = extraPolylines
			return this
		}

		// Setters under the names ZalteLorDataManager uses; its groups are keyed by the levels and
		// halls it resolved, so the keys are cast to the types of the tables.
		fun setLevels(levels: Map<String, PolygonItem>) = levelIdMap(levels)

		/**
		 * Generics are erased, so this cast checks nothing at runtime and the map is stored as
		 * passed.
		 */
		@Suppress("UNCHECKED_CAST")
		fun setHallsByLevel(halls: Map<MapItem<*>, Set<HallFeature>>) = halls(halls as Map<PolygonItem, Set<HallFeature>>)

		fun setHallsById(halls: Map<String, HallFeature>) = hallIdMap(halls)

		/**
		 * Same unchecked cast as for halls, widening the caller's MapItem keys to PolygonItemBase.
		 */
		@Suppress("UNCHECKED_CAST")
		fun setStandsByHall(stands: Map<MapItem<*>, Set<StandFeature>>) = stands(stands as Map<PolygonItemBase<*>, Set<StandFeature>>)

		fun setStands(stands: Map<String, StandFeature>) = standIdMap(stands)

		@Suppress("UNCHECKED_CAST")
		fun setUnitsByHall(units: Map<MapItem<*>, Set<UnitWrapperFeature>>) = units(units as Map<PolygonItemBase<*>, Set<UnitWrapperFeature>>)

		fun setUnits(units: Map<String, UnitWrapperFeature>) = unitIdMap(units)

		@Suppress("UNCHECKED_CAST")
		fun setOpeningsByHall(openings: Map<MapItem<*>, Set<PointItem>>) = openings(openings as Map<PolygonItemBase<*>, Set<PointItem>>)

		fun setOpenings(openings: Map<String, PointItem>) = openingIdMap(openings)

		@Suppress("UNCHECKED_CAST")
		fun setPoisByLevel(pois: Map<MapItem<*>, Set<MarkerItem>>) = pois(pois as Map<PolygonItem, Set<MarkerItem>>)

		fun setPoi(pois: Map<String, MarkerItem>) = poiIdMap(pois)

		private class LevelOrderComparator : Comparator<PolygonItem> {
			override fun compare(level1: PolygonItem, level2: PolygonItem): Int {
				// Arguments are swapped in compareValues, which sorts descending; a level with
				// ordinal 3 comes before one with ordinal 1.
				return compareValues(
					level2.feature.properties.ordinal,
					level1.feature.properties.ordinal
				)
			}
		}
	}
}
