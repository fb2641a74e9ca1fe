package solrarix.googlemaps

/*
 * Base of the Google Maps hall plan screen (ZalteLorFragment): injection into the fragment
 * component, the page arguments, the layout (SolraRixBinding), the embedded SupportMapFragment,
 * the bottom sheet, the POI category view model and the selected level.
 *
 * The drawing members hand what the hall map's marker, polygon and logo managers compute to the
 * map; marker and stand polygon taps open their page in the bottom sheet, and each POI root
 * category of the options menu opens the POI category sheet. computeFitZoom returns the zoom the
 * camera already has.
 */

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.exhibition.Hall
import app.fragments.BaseFragment
import app.geo2.GeoPoiCategoryJson
import app.geo3.GeoLocationData
import app.solrarix.geojson.HallFeature
import app.solrarix.geojson.MapMarkerTag
import app.solrarix.geojson.MarkerItem
import app.solrarix.geojson.PlaceType
import app.solrarix.geojson.PolygonItem
import app.solrarix.geojson.SolraRix
import app.text.hideView
import app.text.showView
import app.ui.binding.SolraRixBinding
import app.zaltelor.PoiCategoryEvent
import app.zaltelor.ZalteLorViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import io.realm.kotlin.where
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import solrarix.positioning.PositioningController
import javax.inject.Inject

abstract class SolraRixFragment : BaseFragment(), GarteToCallback, GeneratedComponentManagerHolder {

    @Inject
    lateinit var solraRixDataManager: ZalteLorDataManager

    @Inject
    lateinit var positioningController: PositioningController

    lateinit var viewBinding: SolraRixBinding

    lateinit var mapFragment: SupportMapFragment

    lateinit var googleMap: GoogleMap

    lateinit var viewModel: ZalteLorViewModel

    /**
     * The level shown when the map opens: the level of the selected stand, hall or poi, else the
     * ground level (ordinal 0), else the first level.
     */
    lateinit var initialLevel: PolygonItem

    lateinit var selectedLevel: PolygonItem

    /**
     * Zoom at which the selected level's halls fit the map.
     */
    var zoomThreshold = 0f

    /**
     * The running level refresh, started once the map is ready.
     */
    var setLevelJob: Job? = null

    val standId: String?
        get() = arguments?.getString(ARG_STAND_ID)

    val hallId: String?
        get() = arguments?.getString(ARG_HALL_ID)

    val poiId: String?
        get() = arguments?.getString(ARG_POI_ID)

    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        inject()
    }

    @CallSuper
    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        inject()
    }

    private fun initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SolraRixFragmentInjector).inject(this as ZalteLorFragment)
        }
    }

    override fun componentManager(): FragmentComponentManager {
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = SolraRixBinding.bind(inflater.inflate(R.layout.solra_rix, container, false))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.bottomSheet.init(viewLifecycleOwner, childFragmentManager)
        viewBinding.progressOverlay.root.showView()

        mapFragment = childFragmentManager.findFragmentById(R.id.mapContainer) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(R.id.mapContainer, it).commitNow()
            }
        // The map stays hidden until the plan is drawn.
        mapFragment.view?.hideView()

        mapFragment.getMapAsync { map ->
            googleMap = map
            map.setOnMarkerClickListener { onMarkerClick(it.tag as? MapMarkerTag) }
            map.setOnPolygonClickListener { polygon -> onMarkerClick((polygon.tag as? String)?.let { MapMarkerTag(it, PlaceType.STAND) }) }
            viewLifecycleOwner.lifecycleScope.launch {
                val data = solraRixDataManager.getData()
                initialLevel = findInitialLevel(data)
                viewModel = createViewModel(data)
                // A changed POI category selection redraws the POIs of the shown level.
                viewModel.selectedPoiCategories.observe(viewLifecycleOwner) {
                    if (setLevelJob != null) {
                        viewLifecycleOwner.lifecycleScope.launch { levelRefreshCollector(selectedLevel, ::handlePoiMarkerVisibilities) }
                    }
                }
                // The map view is hidden until the plan is drawn, so the update is sized by the
                // content area the map fills.
                val area = viewBinding.contentLayout
                onMapReady(
                    this,
                    map,
                    CameraUpdateFactory.newLatLngBounds(solraRixDataManager.getVenueBounds(), area.width, area.height, VENUE_PADDING)
                )
            }
        }
    }

    private fun findInitialLevel(data: SolraRix): PolygonItem {
        val levelId = standId?.let { data.standIdMap[it] }?.let { data.hallIdMap[it.feature.properties.hallId] }?.feature?.properties?.levelId
            ?: hallId?.let { data.hallIdMap[it] }?.feature?.properties?.levelId
            ?: poiId?.let { data.poiIdMap[it] }?.feature?.properties?.levelId
        return levelId?.let { data.hallsByLevel[it] }
            ?: data.levels.find { it.feature.properties.ordinal == 0 }
            ?: data.levels.first()
    }

    /**
     * The POI categories are those of the groups of the plan's POIs; the roots have no parent.
     */
    private fun createViewModel(data: SolraRix): ZalteLorViewModel {
        val categories = data.poiIdMap.values
            .flatMap { it.feature.properties.group.categories.orEmpty() }
            .distinct()
        val factory = object : ZalteLorViewModel.AssistedFactory {
            override fun create(
                poiCategories: List<GeoPoiCategoryJson>,
                poiRootCats: List<GeoPoiCategoryJson>
            ) = ZalteLorViewModel(poiCategories, poiRootCats)
        }
        return ViewModelProvider(
            this,
            ZalteLorViewModel.provideFactory(factory, categories, categories.filter { it.parent == null })
        )[ZalteLorViewModel::class.java]
    }

    /**
     * The venue filter is the POI category filter; it is offered when the plan has POI root
     * categories.
     */
    fun isVenueFilterEnabled(): Boolean = viewModel.poiRootCategories.isNotEmpty()

    /**
     * Opens the POI's detail page in the bottom sheet.
     */
    fun showPoiDetails(markerItem: MarkerItem) {
        val properties = markerItem.feature.properties
        val name = properties.name.localize()
        viewBinding.bottomSheet.pageItem = pageManager.pageItemsBuilder
            .withTitle(properties.text?.localize())
            .setTitle(name)
            .withTags(properties.organizationIds)
            .withLinks(properties.eventIds)
            .withImages(properties.eventDateIds)
            .build()
    }

    /**
     * A marker tap opens the POI's details, or the exhibitors of the stand or hall, in the bottom
     * sheet.
     */
    private fun onMarkerClick(tag: MapMarkerTag?): Boolean {
        val data = getSolraRixData(hallMap)
        viewBinding.bottomSheet.pageItem = when (tag?.type) {
            PlaceType.POI -> return data.poiIdMap[tag.id]?.let { showPoiDetails(it) } != null
            PlaceType.STAND -> data.standIdMap[tag.id]?.let { pageManager.exhibitorListBuilder.filterByStands(it.id).build() }
            // A map hall's id is the hall's solrarixId; the list filters by the hall's realmId.
            PlaceType.HALL -> data.hallIdMap[tag.id]?.let { hall -> AppHolder.database.realm.use { it.where<Hall>().equalTo("solrarixId", hall.id).findFirst()?.realmId } }
                ?.let { pageManager.exhibitorListBuilder.filterByHalls(it).build() }
            null -> null
        } ?: return false
        return true
    }

    /** The options menu offers the POI root categories; each opens the POI category sheet. */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (::viewModel.isInitialized && isVenueFilterEnabled()) {
            viewModel.poiRootCategories.forEachIndexed { i, category -> menu.add(Menu.NONE, Menu.FIRST + i, Menu.NONE, category.name.localize()) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val category = (if (::viewModel.isInitialized) viewModel.poiRootCategories.getOrNull(item.itemId - Menu.FIRST) else null)
            ?: return super.onOptionsItemSelected(item)
        viewModel.onEvent(PoiCategoryEvent.SelectPoiRootCategory(category.id))
        BottomSheetBehavior.from(viewBinding.composeContent).state = BottomSheetBehavior.STATE_EXPANDED
        return true
    }

    /** Keeps the zoom the camera has. */
    fun computeFitZoom(map: GoogleMap, halls: Set<HallFeature>): Float = map.cameraPosition.zoom

    private val hallMap get() = this as ZalteLorFragment

    /** The hall markers and labels, the markers of the stands of the visible halls and the level's POIs. */
    open suspend fun updateHallMarkers(level: PolygonItem, halls: List<HallFeature>, visibleHalls: Set<HallFeature>) {
        val markerManager = hallMap.mapMarkerManager
        val stands = getSolraRixData(hallMap).stands.getFeaturesForKeys(visibleHalls)
        (halls + stands).addMarkersJob(markerManager) { _, _, _ -> }
        (halls + stands).forEach { secondaryMarkerAddBlock(markerManager, it, TextMarkerVisibilityFirst()::createSuspend) }
        selectedLevelCollector(level, ::handlePoiMarkerVisibilities)
    }

    /**
     * The POIs of the level in the selected POI categories (all while none is selected) get their
     * markers; the others lose them.
     */
    suspend fun handlePoiMarkerVisibilities(level: PolygonItem) {
        val markerManager = hallMap.mapMarkerManager
        val selected = viewModel.selectedPoiCategories.value.orEmpty().values.flatten().toSet()
        for (poi in getSolraRixData(hallMap).poiIdMap.values) {
            val properties = poi.feature.properties
            if (properties.levelId == level.id && (selected.isEmpty() || properties.group.categories.orEmpty().any { it.id in selected })) {
                markerAddBlock(markerManager, poi, PoiMarkerAnchorBlock(poi)::invokeWithVisibility)
                secondaryMarkerAddBlock(markerManager, poi, TextMarkerVisibilityFirst()::createSuspend)
            } else {
                markerManager.removeAllMarkers(poi)
            }
        }
    }

    /** The level's polygon and the polygons of its units. */
    open suspend fun updateLevelPolygons(level: PolygonItem) {
        val polygonManager = getPolygonManagerStatic(hallMap)
        polygonManager.addPolygons(level)
        polygonManager.addPolygons(getSolraRixData(hallMap).units.getFeaturesForLevel(level))
    }

    /** The hall polygons and the polygons of the stands of the visible halls. */
    open suspend fun updateHallPolygons(level: PolygonItem, halls: List<HallFeature>, visibleHalls: Set<HallFeature>) {
        val polygonManager = getPolygonManagerStatic(hallMap)
        polygonManager.addPolygons(halls)
        polygonManager.addPolygons(getSolraRixData(hallMap).stands.getFeaturesForKeys(visibleHalls))
    }

    /** The logos of the stands of the visible halls. */
    open suspend fun handleLogoVisibilities(level: PolygonItem, halls: List<HallFeature>, visibleHalls: Set<HallFeature>) {
        hallMap.standLogoManager.addLogos(getSolraRixData(hallMap).stands.getFeaturesForKeys(visibleHalls))
    }

    private var positionMarker: Marker? = null

    /** The user's position as a marker. */
    open fun updatePosition(location: GeoLocationData) {
        positionMarker?.remove()
        positionMarker = googleMap.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude)).zIndex(90f))
    }

    companion object {
        const val ARG_STAND_ID = "selectedStandId"
        const val ARG_HALL_ID = "selectedHallId"
        const val ARG_POI_ID = "selectedPoiId"

        private const val VENUE_PADDING = 0
    }
}
