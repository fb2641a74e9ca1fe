/*
 * Builds a hall plan model for a map from GeoJSON files and turns each feature into polygon styles
 * and map markers. getData parses once on the IO dispatcher and caches the result, with an
 * isLoading flag polled every 100 ms so callers wait for a parse already running; preloadDataAsync
 * can force a new parse. Levels are read first and are required; POIs and halls are grouped by
 * level, and stands, units and openings by both hall and level, so those three are read only when
 * the hall file exists. Marker creation and repository queries switch to the Main dispatcher. The
 * two repositories live as long as the instance and are released in close.
 */
package solrarix.googlemaps

import android.graphics.Color
import android.util.Log
import androidx.annotation.ColorInt
import de.elmenex.messeapp.core.CoreApplication
import app.content.RealmUtils
import app.content.UserContentType
import app.data.model.ExhibitorRepository
import app.data.model.MatchEntity
import app.exhibition.HallRepository
import app.exhibition.Stand
import app.exhibition.StandBinding
import app.solrarix.geojson.FilterState
import app.solrarix.geojson.GeoFeatureBase
import app.solrarix.geojson.OpeningFeature as HallFeature
import app.solrarix.geojson.HallFeature as HallItem
import app.solrarix.geojson.SolraRix
import app.solrarix.geojson.SolraRixFeature
import app.solrarix.geojson.IconMarkerOptions
import app.solrarix.geojson.LineFeature
import app.solrarix.geojson.MapItem
import app.solrarix.geojson.MapMarkerTag
import app.solrarix.geojson.MarkerFeature
import app.solrarix.geojson.MarkerIcon
import app.solrarix.geojson.MarkerItem
import app.solrarix.geojson.MarkerItemBase
import app.solrarix.geojson.PlaceType
import app.solrarix.geojson.PointFeature
import app.solrarix.geojson.PointItem
import app.solrarix.geojson.PolygonFeature
import app.solrarix.geojson.PolygonItem
import app.solrarix.geojson.PolygonItemBase
import app.solrarix.geojson.StandFeature
import app.solrarix.geojson.TextMapMarker
import app.solrarix.geojson.UnitFeature
import app.solrarix.geojson.UnitWrapperFeature
import files.AppFileManager
import app.list.ListUtils
import app.text.DimenUtils
import text.readJsonObject
import io.realm.kotlin.where
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonPolygon

/**
 * One shared instance holds the cached plan and both repositories until close is called.
 */
@Singleton
class ZalteLorDataManager @Inject constructor(
    private val appFileManager: AppFileManager
): Closeable {
    /**
     * Fallback colors for features that give none, plus internal helpers that forward to private
     * members so code holding a manager instance can reach them.
     */
    companion object {
        /**
         * 0xFF888888 is a Long literal; toInt keeps its low 32 bits, giving an opaque ARGB grey as
         * a negative Int.
         */
        const val COLOR_LEVEL = 0xFF888888.toInt()
        const val COLOR_HALL = Color.WHITE
        /**
         * Units use the same grey as levels.
         */
        const val COLOR_UNIT = COLOR_LEVEL
        const val COLOR_STAND_FILL = 0xFFCCCCCC.toInt()
        const val COLOR_STAND_STROKE = 0xFF888888.toInt()
        const val COLOR_OPENING = Color.WHITE

        internal fun getHallPersistenceHelper(manager: ZalteLorDataManager): HallRepository = manager.secondaryRealm

        internal fun parseColorWithAlpha(manager: ZalteLorDataManager, color: String?, alpha: Float?): Int? = manager.parseColorWithAlpha(color, alpha)

        internal fun collectBindings(manager: ZalteLorDataManager, feature: GeoFeatureBase<*, *>, hallId: String, levels: Map<String, PolygonItem>, halls: Map<String, HallItem>) = manager.getHallAndLevelItems(feature, hallId, levels, halls)

        internal fun reportInvalidLevel(manager: ZalteLorDataManager, feature: SolraRixFeature<*, *>, id: String) = manager.logInvalidLevelId(feature, id)

        internal suspend fun createIconMarkers(manager: ZalteLorDataManager, feature: FilterState) = manager.createIconMarkerOptions(feature)
    }

    /**
     * Only read in getData, after checking isInitialized.
     */
    private lateinit var solraRixData: SolraRix
    /**
     * Set while parseData runs; getData polls it so that parses do not overlap.
     */
    private var isLoading: Boolean  = false
    private val realm: ExhibitorRepository = ExhibitorRepository.builder().build()
    private val secondaryRealm: HallRepository = HallRepository.builder().build()
    /**
     * Set to false after each getData parse attempt that does not rethrow, and set again by
     * preloadDataAsync.
     */
    private var forceReload = true

    /**
     * Returns null when extras.geojson is absent. The GeoJsonLayer gets a null map, so it only
     * holds parsed features and is not drawn.
     */
    private fun parseExtras(): GeoJsonLayer? {
        val file = appFileManager.getFile("extras.geojson") ?: return null
        val json = FileInputStream(file).use { stream ->
            stream.readJsonObject()
        }
        return GeoJsonLayer(null, json)
    }

    /**
     * Finds the hall by id, then the level through that hall's levelId, and logs each lookup that
     * misses. For example, hall "H1" missing gives (null, null); hall found but its levelId "L2"
     * not among the levels gives (hall, null).
     */
    private fun getRealmBindingsFor(
        feature: GeoFeatureBase<*, *>,
        id: String,
        bindings: Map<String, PolygonItem>,
        features: Map<String, HallItem>
    ): Pair<HallItem?, PolygonItem?> {
        val mappedFeature = features[id]
        if (mappedFeature == null){
            logInvalidHallId(feature, id)
        }
        val levelId = mappedFeature?.feature?.properties?.levelId
        var level: PolygonItem? = null
        if (levelId != null) {
            level = bindings[levelId]
            if (level == null) {
                logInvalidLevelId(feature, levelId)
            }
        }
        return mappedFeature to level
    }

    // The hall of the feature and the level of that hall, as far as they are known.
    private fun getHallAndLevelItems(
        feature: GeoFeatureBase<*, *>,
        hallId: String,
        levels: Map<String, PolygonItem>,
        halls: Map<String, HallItem>
    ): Set<PolygonItemBase<*>> {
        // The set has up to two entries. As groupBy keys they file an item under both its hall and
        // that hall's level.
        val (hall, level) = getRealmBindingsFor(feature, hallId, levels, halls)
        val items = mutableSetOf<PolygonItemBase<*>>()
        if (hall != null) {
            items.add(hall)
        }
        if (level != null) {
            items.add(level)
        }
        return items
    }

    /**
     * Used only to label log messages; the first matching branch decides the label.
     */
    private fun getEntityClass(feature: SolraRixFeature<*, *>): String {
        return when (feature) {
            is LineFeature -> "stand"
            is HallFeature -> "hall"
            is UnitFeature -> "unit"
            is PolygonFeature -> "level"
            is PointFeature -> "opening"
            is MarkerFeature -> "poi"
        }
    }

    /**
     * True only when the exhibitor is found in the secondary realm and isUpcoming returns true.
     */
    private fun checkExhibitorAssigned(entity: MatchEntity): Boolean {
        val exhibitor = RealmUtils.findEntity(
            realm.getSecondaryRealm(),
            UserContentType.EXHIBITOR,
            entity.id,
            false
        )
        return exhibitor != null && exhibitor.isUpcoming()
    }

    private fun logInvalidHallId(feature: SolraRixFeature<*, *>, id: String){
        Log.e("ZalteLorDataManager","invalid hall id '$id' for ${getEntityClass(feature)} '${feature.id}'")
    }
    private fun logInvalidLevelId(feature: SolraRixFeature<*, *>, id: String){
        Log.e("ZalteLorDataManager","invalid level id '$id' for ${getEntityClass(feature)} '${feature.id}'")
    }

    /**
     * Scales an alpha of 0..1 to 0..255 and formats it as hex. padStart turns a single digit such
     * as "a" into "0a", so the colour string keeps the #AARRGGBB layout.
     */
    private fun Float.toHexAlpha(): String = DimenUtils.formatHex(this * 0xff).padStart(2, '0')

    /**
     * Runs on the IO dispatcher; the marker and logo helpers it calls switch to Main themselves.
     */
    private suspend fun parseData(): SolraRix = withContext(Dispatchers.IO) {
        Log.i("ZalteLorDataManager", "parse hall plan data")
        val builder = SolraRix.SolraRixBuilder()

        // Fetched once up front and passed to every parseFeatures call for the text markers.
        val logoMap = fetchStandLogoMap()

        // Levels are the only required file; this exception reaches getData, which rethrows it
        // unless earlier data exists.
        val levelFile = appFileManager.getFile("level.geojson")
            ?: throw FileNotFoundException("level.geojson not found")
        // A null groupBy leaves the grouped map empty, so only the levels by id are kept.
        val (levels, _) = parseFeatures<PolygonFeature, PolygonItem>(
            levelFile,
            logoMap,
            null,
            { geoFeature, properties -> PolygonFeature(geoFeature, properties) },
            { feature -> PolygonItem(feature) }
        )
        builder.setLevels(levels)

        // POIs are optional. A POI with an unknown level is logged and still stored by id, but
        // setOfNotNull yields an empty set, so it is in no level group.
        appFileManager.getFile("poi.geojson")?.let { file ->
            val (pois, poisByLevel) = parseFeatures(
                file,
                logoMap,
                { poi: MarkerFeature ->
                    val levelId = poi.properties.levelId
                    val level = levels[levelId]
                    if (level == null) {
                        logInvalidLevelId(poi, levelId)
                    }
                    setOfNotNull(level)
                },
                { geoFeature, properties -> MarkerFeature(geoFeature, properties) },
                { feature -> MarkerItem(feature) }
            )
            builder.setPoisByLevel(poisByLevel).setPoi(pois)
        }

        // Stands, units and openings need the halls map to find their hall and level, so they are
        // parsed only inside this branch.
        val hallFile = appFileManager.getFile("hall.geojson")
        if (hallFile != null) {
            val (halls, hallsByLevel) = parseFeatures(
                hallFile,
                logoMap,
                { hall: HallFeature ->
                    val levelId = hall.properties.levelId
                    val level = levels[levelId]
                    if (level == null) {
                        logInvalidLevelId(hall, levelId)
                    }
                    setOfNotNull(level)
                },
                { geoFeature, properties -> HallFeature(geoFeature, properties) },
                { feature -> HallItem(feature) }
            )
            builder.setHallsByLevel(hallsByLevel).setHallsById(halls)

            // Each stand is grouped under its hall and its level through getHallAndLevelItems.
            appFileManager.getFile("stand.geojson")?.let { file ->
                val (stands, standsByHall) = parseFeatures(
                    file,
                    logoMap,
                    { stand: LineFeature ->
                        getHallAndLevelItems(stand, stand.properties.hallId, levels, halls)
                    },
                    { geoFeature, properties -> LineFeature(geoFeature, properties) },
                    { feature -> StandFeature(feature) }
                )
                builder.setStandsByHall(standsByHall).setStands(stands)
            }

            appFileManager.getFile("unit.geojson")?.let { file ->
                val (units, unitsByHall) = parseFeatures(
                    file,
                    logoMap,
                    { unit: UnitFeature ->
                        getHallAndLevelItems(unit, unit.properties.hallId, levels, halls)
                    },
                    { geoFeature, properties -> UnitFeature(geoFeature, properties) },
                    { feature -> UnitWrapperFeature(feature) }
                )
                builder.setUnitsByHall(unitsByHall).setUnits(units)
            }

            appFileManager.getFile("opening.geojson")?.let { file ->
                val (openings, openingsByHall) = parseFeatures(
                    file,
                    logoMap,
                    { opening: PointFeature ->
                        getHallAndLevelItems(opening, opening.properties.hallId, levels, halls)
                    },
                    { geoFeature, properties -> PointFeature(geoFeature, properties) },
                    { feature -> PointItem(feature) }
                )
                builder.setOpeningsByHall(openingsByHall).setOpenings(openings)
            }
        }

        // Extras are added last, after every other builder setter has run.
        addExtras(builder)

        builder.build()
    }

    // Reads a GeoJSON file and returns its items by id and the items grouped by the keys that groupBy returns.
    // A feature that cannot be read is logged and skipped.
    private suspend inline fun <F : SolraRixFeature<*, *>, I : MapItem<*>> parseFeatures(
        file: File,
        logoMap: Map<String, Boolean>,
        noinline groupBy: ((F) -> Set<MapItem<*>>?)?,
        createFeature: (GeoJsonFeature, JSONObject) -> F,
        createItem: (F) -> I
    ): Pair<Map<String, I>, Map<MapItem<*>, Set<I>>> {
        // LinkedHashMap and LinkedHashSet keep the file's feature order in the results.
        val itemsByGroup = LinkedHashMap<MapItem<*>, MutableSet<I>>()
        val itemsById = LinkedHashMap<String, I>()
        val collection = FileInputStream(file).use { stream ->
            stream.readJsonObject()
        }
        val features = collection.getJSONArray("features")
        // The raw JSON is indexed by id so createFeature gets the typed properties object rather
        // than the layer's string properties. A later duplicate id replaces the earlier entry. A
        // feature without an id throws here, outside the per-feature try, which fails the whole
        // file.
        val jsonById = LinkedHashMap<String, JSONObject>()
        for (i in 0 until features.length()) {
            val json = features.getJSONObject(i)
            jsonById[json.getString("id")] = json
        }
        for (geoFeature in GeoJsonLayer(null, collection).features) {
            try {
                // A feature whose id has no JSON entry is skipped without a log message.
                val properties = jsonById[geoFeature.id]?.getJSONObject("properties") ?: continue
                val feature = createFeature(geoFeature, properties)
                val item = createItem(feature)
                // Polygon items get one PolygonOptions per coordinate list, all styled alike.
                if (item is PolygonItemBase<*>) {
                    item.polygonOptions = createPolygonOptionsList(item.feature)
                }
                // Filterable items get a text marker when one is produced, plus any icon markers.
                // A missing logoMap entry counts as no logo.
                if (item is FilterState) {
                    val hasLogo = logoMap[item.id] ?: false
                    createTextMarker(item, hasLogo)?.let { item.markers.add(it) }
                    item.markers += createIconMarkerOptions(item)
                }
                // A null groupBy, or a null set from it, leaves the item ungrouped but still
                // stored by id.
                groupBy?.invoke(feature)?.forEach { group ->
                    itemsByGroup.getOrPut(group) { LinkedHashSet() }.add(item)
                }
                // For a duplicate id the later item replaces the earlier one here, while the
                // earlier one stays in any group it was added to.
                itemsById[item.id] = item
            } catch (e: Exception) {
                Log.e("ZalteLorDataManager", "invalid geo feature: $geoFeature", e)
            }
        }
        return itemsById to itemsByGroup
    }

    /**
     * The extras layer is handed to extraLayerOptionsCoroutine on the Main dispatcher.
     */
    private suspend fun addExtras(builder: SolraRix.SolraRixBuilder) {
        val extras = parseExtras()
        if (extras != null) {
            withContext(Dispatchers.Main) {
                extraLayerOptionsCoroutine(extras, builder, this@ZalteLorDataManager)
            }
        }
    }

    /**
     * Each coordinate list becomes its own PolygonOptions with a fresh copy of the feature's
     * style.
     */
    private fun createPolygonOptionsList(
        feature: GeoFeatureBase<*, *>
    ): List<PolygonOptions> {
        val optionsList = mutableListOf<PolygonOptions>()
        for (list in feature.coordinates) {
            val options = createPolygonOptions(feature)
            options.addAll(list)
            optionsList.add(options)
        }
        return optionsList
    }

    /**
     * Z indexes stack levels at 0, halls at 10 and stands, units and openings at 20. Stands and
     * halls take colours from their properties with constant fallbacks; the other branches use
     * fixed colours. Only stands are made clickable.
     */
    private fun createPolygonOptions(feature: GeoFeatureBase<*, *>) = when(feature) {
        is LineFeature -> {
            val properties = feature.properties
            PolygonOptions()
                .zIndex(20f)
                .strokeWidth(DimenUtils.dpToPx(properties.strokeWidth ?: 2.0f))
                .strokeColor(
                    parseColorWithAlpha(
                        properties.stroke,
                        properties.strokeOpacity
                    ) ?: COLOR_STAND_STROKE
                )
                .fillColor(
                    parseColorWithAlpha(
                        properties.fill,
                        properties.fillOpacity
                    ) ?: COLOR_STAND_FILL
                )
                .clickable(true)
        }
        is HallFeature -> {
            val properties = feature.properties
            PolygonOptions()
                .zIndex(10f)
                .strokeWidth(DimenUtils.dpToPx(properties.strokeWidth ?: 2.0f))
                .strokeColor(parseColorWithAlpha(properties.stroke,properties.strokeOpacity) ?: COLOR_HALL)
                .fillColor(parseColorWithAlpha(properties.fill,properties.fillOpacity) ?: COLOR_HALL)
        }
        is UnitFeature -> PolygonOptions()
            .zIndex(20f)
            .strokeWidth(DimenUtils.dpToPx(2.0f))
            .strokeColor(COLOR_UNIT)
            .fillColor(COLOR_UNIT)
        is PolygonFeature -> PolygonOptions()
            .zIndex(0f)
            .strokeWidth(DimenUtils.dpToPx(2.0f))
            .strokeColor(COLOR_LEVEL)
            .fillColor(COLOR_LEVEL)
        is PointFeature -> PolygonOptions()
            .zIndex(20f)
            .strokeWidth(DimenUtils.dpToPx(8.0f))
            .strokeColor(COLOR_OPENING)
    }

    /**
     * Returns null when no colour is given. With an alpha, that alpha is placed in front of the
     * hex digits: alphaHex "80" and color "#336699" give "#80336699". substringAfter returns the
     * whole string when there is no '#', so "336699" works too. Without an alpha the string is
     * passed unchanged, so it needs its own '#'. Color.parseColor throws on an invalid string.
     */
    @ColorInt
    private fun parseColorWithAlpha(color: String?,alpha: Float?): Int? {
        val alphaHex = alpha?.toHexAlpha()
        return color?.let{ c ->
            Color.parseColor(if (alphaHex != null) "#" + alphaHex + c.substringAfter('#') else c)
        }
    }

    /**
     * Text marker creation runs on the Main dispatcher through textMarkerOptionsCoroutine.
     */
    private suspend fun createTextMarker(feature: FilterState, hasLogo: Boolean): TextMapMarker? {
        return withContext(Dispatchers.Main) {
            textMarkerOptionsCoroutine(feature, hasLogo, this@ZalteLorDataManager)
        }
    }

    /**
     * Runs on Main because it queries the repository. Stands and halls get one selected marker
     * only when some stand binding has an assigned, upcoming exhibitor. A stand is matched by its
     * realmId and a hall through the stand's hall solrarixId. Each POI gets one named icon from
     * its group; any other type gets an empty set.
     */
    private suspend fun createIconMarkerOptions(feature: FilterState): Set<IconMarkerOptions> {
        return withContext(Dispatchers.Main) {
            mutableSetOf<IconMarkerOptions>().also { options ->
                val realm = this@ZalteLorDataManager.realm.getRealm()
                when (feature) {
                    is StandFeature -> {
                        val standBindings = realm.where<StandBinding>()
                            .equalTo(ListUtils.joinPath("stand", "realmId"), feature.id)
                            .findAll()
                        standBindings.firstOrNull { binding ->
                            checkExhibitorAssigned(binding.getExhibitor())
                        }
                            ?.let {
                                options.add(IconMarkerOptions(
                                    mapMarkerTag = MapMarkerTag(
                                        id = feature.id,
                                        type = PlaceType.STAND
                                    ),
                                    icon = MarkerIcon.SelectedMarkerIcon,
                                    position = feature.feature.properties.displayPoint.toLatLng(),
                                    weight = 50f
                                ))
                            }
                    }
                    is HallItem -> {
                        val standBindings = realm.where<StandBinding>()
                            .equalTo(ListUtils.joinPath("stand", "hall", "solrarixId"), feature.id)
                            .findAll()
                        // Halls match bindings through the stand's hall solrarixId rather than a
                        // direct realmId.
                        standBindings.firstOrNull{ binding ->
                            checkExhibitorAssigned(binding.getExhibitor())
                        }
                            ?.let {
                                options.add(IconMarkerOptions(
                                    mapMarkerTag=MapMarkerTag(
                                        id = feature.id,
                                        type = PlaceType.HALL
                                    ),
                                    icon=MarkerIcon.SelectedMarkerIcon,
                                    position = feature.feature.properties.displayPoint.toLatLng(),
                                    weight= 50f
                                ))
                            }
                    }
                    is MarkerItem -> {
                        val icon = feature.feature.properties.group
                        options.add(IconMarkerOptions(
                            mapMarkerTag = MapMarkerTag(
                                id = feature.id,
                                type = PlaceType.POI
                            ),
                            icon = MarkerIcon.NamedMarkerIcon(
                                iconName = icon.iconName,
                                tint = icon.tintColor
                            ),
                            position = feature.feature.coordinates,
                            weight = 50f,
                        ))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Maps each stand id to whether its number is non-empty. A null id becomes an empty-string
     * key, so several such stands share one entry and the last one wins.
     */
    private suspend fun fetchStandLogoMap(): Map<String, Boolean> {
        return withContext(Dispatchers.Main) {
            realm.getRealm().where<Stand>().findAll().associate { stand ->
                stand.id.orEmpty() to !stand.number.isNullOrEmpty()
            }
        }
    }

    /**
     * Waits while another parse is running, then parses if nothing is cached or a reload was
     * requested. A failed reload keeps the previous data and still clears forceReload; a failure
     * with no data yet is rethrown.
     */
    suspend fun getData(): SolraRix {
        while (isLoading) {
            delay(100)
        }

        if (!::solraRixData.isInitialized || forceReload) {
            isLoading = true

            try {
                solraRixData = parseData()
            }catch (e: Exception) {
                Log.e("ZalteLorDataManager", "error parsing hall plan data", e)
                // isLoading is cleared before rethrowing so waiting callers do not poll forever.
                if (!::solraRixData.isInitialized) {
                    isLoading = false
                    throw e
                }
            }

            // Also reached after a failed reload that kept the old data, so the next call does not
            // retry on its own.
            forceReload = false

            isLoading = false
        }
        return solraRixData
    }

    /**
     * Fire-and-forget on the application scope. force is stored before getData runs, and getData
     * waits if a parse is already running.
     */
    fun preloadDataAsync(force: Boolean) {
        CoreApplication.appScope.launch {
            forceReload = force
            getData()
        }
    }

    /**
     * Clears every marker, text markers included, and refills each item with icon markers only.
     * The work starts on Default, and each createIconMarkerOptions call switches to Main.
     */
    suspend fun refreshMarkers(markerItems: Iterable<MarkerItemBase<*>>) {
        withContext(Dispatchers.Default){
            markerItems.forEach { markerItem ->
                markerItem.markers.clear()
                markerItem.markers += createIconMarkerOptions(markerItem)
            }
        }
    }

    /**
     * Reads venue.geojson on the calling thread and throws if it is missing. Only polygon vertices
     * widen the bounds. LatLngBounds.Builder.build throws when no point was included.
     */
    fun getVenueBounds(): LatLngBounds {
        val venueFile = appFileManager.getFile("venue.geojson") ?: throw FileNotFoundException("venue.geojson not found")
        val json = FileInputStream(venueFile).use {
            it.readJsonObject()
        }
        val bounds = LatLngBounds.builder()
        GeoJsonLayer(null, json).features.forEach { feature ->
            when (val geometry = feature.geometry) {
                is GeoJsonPolygon -> {
                    geometry.coordinates.forEach { list ->
                        list.forEach { latlng ->
                            bounds.include(latlng)
                        }
                    }
                }
                else -> {}
            }
        }
        return bounds.build()
    }
    /**
     * Closes both repositories; the cached plan stays in memory.
     */
    override fun close() {
        realm.close()
        secondaryRealm.close()
    }
}
