/*
 * Collects optional stand, hall and POI ids through chained with-calls and copies them onto the
 * page item made by the base builder's build, so every with-call meant for an item must come
 * before build.
 */
package solrarix.googlemaps

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class SolraRixPageBuilder @Inject constructor(
    pageItemProvider: Provider<SolraRixPageItem>
) : PageItemBuilder<SolraRixPageBuilder, SolraRixPageItem>(pageItemProvider) {

    /**
     * Each id stays null until its with-call runs, and a null is passed to the item unchanged.
     */
    private var markedStandId: String? = null
    private var hallId: String? = null
    private var poiId: String? = null

    override fun build(): SolraRixPageItem {
        // The fields are read at build time and are not reset, so a reused builder hands the same
        // ids to later items.
        return super.build().apply {
            // initialize page item properties
            setSelectedStandId(markedStandId)
            setSelectedHallId(hallId)
            setSelectedPoiId(poiId)
        }
    }

    fun withHallId(hallId: String): SolraRixPageBuilder {
        this.hallId = hallId
        return this
    }

    fun withPoiId(poiId: String): SolraRixPageBuilder {
        this.poiId = poiId
        return this
    }

    fun withMarkedStandId(markedStandId: String): SolraRixPageBuilder {
        this.markedStandId = markedStandId
        return this
    }
}
