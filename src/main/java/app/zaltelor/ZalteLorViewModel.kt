package app.zaltelor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.ChipData
import app.geo2.GeoPoiCategoryJson

/**
 * ViewModel for the hall plan
 * Owns the POI categories selection state and handles its events
 */
class ZalteLorViewModel(
    /**
     *  List of Points-of-interest categories JSONs
     */
    private val poiCats: List<GeoPoiCategoryJson>,
    /**
     * List of the Points-of-interest root categories JSONs
     */
    private val poiRootCats: List<GeoPoiCategoryJson>,
) : ViewModel() {

    /**
     * The ViewModel's state
     */
    private val state: ZalteLorState

    /**
     * Root ids that repeat collapse into one map key.
     */
    init {
        // Every root POI category starts with an empty selection set
        val noSelection = poiRootCats.associate { it.id to emptySet<String>() }

        // Seeding a key for each root lets the toggle code find a set for any known root.
        state = ZalteLorState(
            selectedPoiCategories = MutableLiveData(noSelection)
        )
    }

    /**
     * Returns a LiveData stream of the currently visible chips in the POI categories selector Bottom Sheet
     */
    val poiCategorySheetChips: LiveData<List<ChipData>>
        get() = state.poiCategorySheetChips

    /**
     * Returns a LiveData stream of the title for the currently visible POI category in the POI categories selector Bottom Sheet state
     */
    val poiCategorySheetChipsTitle: LiveData<String?>
        get() = state.poiCategorySheetChipsTitle

    /**
     * Returns a list of the Points-of-interest root categories JSONs
     */
    val poiRootCategories: List<GeoPoiCategoryJson>
        get() = poiRootCats

    /**
     * Returns a LiveData stream of the selected POI categories states
     */
    val selectedPoiCategories: LiveData<Map<String, Set<String>>>
        get() = state.selectedPoiCategories

    /**
     * Returns a LiveData stream of the currently selected POI root category ID
     */
    val selectedPoiRootCategoryId: LiveData<String?>
        get() = state.selectedPoiRootCategoryId

    /**
     * Empties only the current root's set. With no root selected it returns early and the chips
     * are not refreshed.
     */
    private fun clearSelections() {
        with(state) {
            val rootId = selectedPoiRootCategoryId.value ?: return
            // The lambda never yields null, so mapNotNull keeps every entry, as map would.
            selectedPoiCategories.value = selectedPoiCategories.value?.mapNotNull {
                if (it.key == rootId)
                    it.key to emptySet()
                else
                    it.key to it.value
            }?.toMap()
        }
        updateChips()
    }

    /**
     * Adds the child id if absent and removes it if present. With no root selected, no key
     * matches, so the map is only copied.
     */
    private fun toggleChildCategory(categoryId: String) {
        with(state) {
            val rootId = selectedPoiRootCategoryId.value
            // Builds a new map instead of mutating the old one, so observers get a new value. Root
            // keys not seeded at init never gain a set here.
            selectedPoiCategories.value = selectedPoiCategories.value?.map {
                if (it.key == rootId) {
                    val mutableSet = it.value.toMutableSet()
                    if (mutableSet.contains(categoryId)) {
                        mutableSet.remove(categoryId)
                    } else {
                        mutableSet.add(categoryId)
                    }
                    rootId to mutableSet
                } else {
                    it.key to it.value
                }
            }?.toMap()
        }
        updateChips()
    }

    /**
     * A null id or one that is not a root gives a null title. The chips are still rebuilt for it.
     */
    private fun selectRootCategory(rootCatId: String?) {
        with(state) {
            selectedPoiRootCategoryId.value = rootCatId
            poiCategorySheetChipsTitle.value = poiRootCats.find { it.id == rootCatId }?.name?.localize()
        }
        updateChips()
    }

    /**
     * Rebuilds every chip from scratch for the current root. With a null root it shows the
     * categories whose parent is null.
     */
    private fun updateChips() {
        val rootCatId = selectedPoiRootCategoryId.value
        // Missing root keys fall back to an empty set, so every chip shows unselected.
        val catIds = (selectedPoiCategories.value ?: emptyMap())[rootCatId] ?: emptySet()
        with(state) {
            poiCats.filter { it.parent?.id == rootCatId }.let { poiCats ->
                poiCategorySheetChips.value = poiCats.map {
                    ChipData(it.id, it.name.localize(), catIds.contains(it.id))
                }
            }
        }
    }

    /**
     * Post user event to the ViewModel
     */
    fun onEvent(event: PoiCategoryEvent) {
        // The when is exhaustive over the sealed class, so a new event type will not compile until
        // it is handled here.
        when (event) {
            is PoiCategoryEvent.SelectPoiRootCategory -> selectRootCategory(event.rootCatId)
            is PoiCategoryEvent.SelectPoiChildCategory -> toggleChildCategory(event.childCatId)
            // ClearSelection is a singleton, so it is matched by equality rather than with is.
            PoiCategoryEvent.ClearSelection -> clearSelections()
        }
    }

    /**
     * Factory for creating instances of the ViewModel
     */
    interface AssistedFactory {

        fun create(
            poiCategories: List<GeoPoiCategoryJson>,
            poiRootCats: List<GeoPoiCategoryJson>
        ): ZalteLorViewModel
    }

    companion object {

        /**
         * Static factory for creating instances of ViewModel.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            poiCategories: List<GeoPoiCategoryJson>,
            poiRootCats: List<GeoPoiCategoryJson>
        ): ViewModelProvider.Factory = object: ViewModelProvider.Factory {

            // The factory ignores modelClass and always builds this ViewModel, so the cast only
            // holds when this type is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel> create(
                modelClass: Class<T>
            ) = assistedFactory.create(poiCategories, poiRootCats) as T
        }
    }
}
