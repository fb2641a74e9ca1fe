/*
 * Holds optional stand, hall and POI ids for a map page, reports fixed analytics names, and builds
 * its fragment from those ids. Both tracking values are lazy and check stand, then hall, then POI,
 * so the setters must run before the first tracking read, since later setter calls leave them
 * unchanged.
 */
package solrarix.googlemaps

import androidx.fragment.app.Fragment
import app.action.PageItem
import de.elmenex.messeapp.core.AnalyticsTracker
import javax.inject.Inject

class SolraRixPageItem @Inject constructor() : PageItem() {

    private var selectedStandId: String? = null
    private var selectedHallId: String? = null
    private var selectedPoiId: String? = null

    private val solraRixType = AnalyticsTracker.PageName.SOLRARIX.toString()
    private val basicType = AnalyticsTracker.ItemClassification.BASIC.toString()
    private val zalteLorType = AnalyticsTracker.ContentType.GM_SOLRARIX.toString()

    /**
     * Example: stand null, hall "H1" and POI "P2" give "H1"; all three null give null.
     */
    private val selectedType by lazy {
        selectedStandId
            ?: selectedHallId
            ?: selectedPoiId
    }

    /**
     * Follows the same order as selectedType, so only a POI set yields the POI page name.
     */
    private val entryTabs by lazy {
        selectedStandId?.let { AnalyticsTracker.PageName.STAND.toString() }
            ?: selectedHallId?.let { AnalyticsTracker.PageName.HALL.toString() }
            ?: selectedPoiId?.let { AnalyticsTracker.PageName.POI.toString() }
    }

    override fun getContentType() = zalteLorType

    override fun getPageName() = solraRixType

    override fun getItemClassification() = basicType

    override fun getTrackingPageName(): String? {
        return selectedType
    }

    override fun getTrackingId(): String? {
        return entryTabs
    }

    fun getSelectedHallId(): String? {
        return selectedHallId
    }

    fun getSelectedPoiId(): String? {
        return selectedPoiId
    }

    fun getSelectedStandId(): String? {
        return selectedStandId
    }

    fun setSelectedHallId(selectedHallId: String?) {
        this.selectedHallId = selectedHallId
    }

    fun setSelectedPoiId(selectedPoiId: String?) {
        this.selectedPoiId = selectedPoiId
    }

    fun setSelectedStandId(selectedStandId: String?) {
        this.selectedStandId = selectedStandId
    }

    /**
     * Reads the fields directly rather than the lazy values, so setter calls made after a tracking
     * read still reach the fragment.
     */
    override fun createFragment(): Fragment {
        return ZalteLorFragmentBuilder.builder()
            .selectedStandId(selectedStandId)
            .selectedHallId(selectedHallId)
            .selectedPoiId(selectedPoiId)
            .build()
    }

    companion object
}
