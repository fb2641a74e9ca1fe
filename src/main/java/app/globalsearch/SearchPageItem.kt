/*
 * Describes the global search page: fixed analytics names, a filter list and a factory for its
 * fragment.
 */
package app.globalsearch

import androidx.fragment.app.Fragment
import app.action.AppComponent
import app.action.PageItem
import app.fragments.FragmentNavigator
import app.globalsearch2.GlobalSearchFragment_
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import javax.inject.Inject

class SearchPageItem @Inject constructor(
    private val pageManager: AppComponent,
    private val fragmentManager: FragmentNavigator
) : PageItem() {

    private var headerTitle: String? = null
    private var headerSubtitle: String? = null

    /**
     * Read from the settings once per instance at construction; the builder may replace it
     * afterwards.
     */
    var filters: List<GlobalSearchList.EntityType> = AppHolder.database.getSettings().getBadgeTypes()

    private val entryListType = AnalyticsTracker.PageName.GLOBAL_SEARCH.toString()
    private val listType = AnalyticsTracker.ItemClassification.BASIC.toString()
    private val entryType = AnalyticsTracker.ContentType.SEARCH.toString()

    override fun getTrackingPageName() = headerTitle
    override fun getTrackingId() = headerSubtitle
    override fun getContentType() = entryType
    override fun getPageName() = entryListType
    override fun getItemClassification() = listType
    /**
     * Each call builds a new fragment, and neither filters nor the header values are passed to it
     * here.
     */
    override fun createFragment(): Fragment {
        return GlobalSearchFragment_.builder().build()
    }
}
