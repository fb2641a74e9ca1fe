/*
 * Injectable page item for favorites tabs whose getters supply the analytics values PageItem logs
 * on resume, with the FavoritesFragment_ builder making its content.
 */
package app.action

import androidx.fragment.app.Fragment
import app.fragments.FavoritesFragment
import app.fragments.FavoritesFragment_
import de.elmenex.messeapp.core.AnalyticsTracker
import javax.inject.Inject

/**
 * Page for displaying the favorites
 */

class FavoritesPage @Inject constructor() : PageItem() {

    override fun getTrackingPageName(): String? = null

    override fun getTrackingId(): String? = null

    override fun getPageName(): String = AnalyticsTracker.PageName.FAVORITES_TABS.toString()

    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.TABS.toString()

    override fun getContentType(): String = AnalyticsTracker.ContentType.FAVORITES.toString()

    override fun createFragment(): Fragment {
        // PageItem copies its page arguments into this fragment's arguments before the fragment is
        // committed.
        return FavoritesFragment_.builder().build()
    }
}
