package app.action

import androidx.fragment.app.Fragment
import app.fragments.FavoritesFragment
import de.elmenex.messeapp.core.AnalyticsTracker
import javax.inject.Inject

/**
 * Page for displaying the favorites
 */

class FavoritesPage @Inject constructor() : PageItem() {

    /**
     * No override or fallback tab is reported; the screen view logged by trackPage carries only
     * the favorites tab names below.
     */
    override val overrideTab: String?
        get() = null

    override val fallbackTab: String?
        get() = null

    override val entryTabs: String
        get() = AnalyticsTracker.PageName.FAVORITES_TABS.toString()

    override val tabs: String
        get() = AnalyticsTracker.ItemClassification.TABS.toString()

    override val entryTab: String
        get() = AnalyticsTracker.ContentType.FAVORITES.toString()

    /**
     * Called anew on each buildFragment or commit, so it must return a new fragment every time.
     */
    override fun createFragment(): Fragment {
        return FavoritesFragment.builder().build()
    }
}
