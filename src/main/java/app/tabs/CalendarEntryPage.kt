/*
 * A page item that requires login and reports only a tracking name and id. It returns null for
 * content type, page name and item classification, and opens a TabsFragment with the stored
 * initial tab.
 */
package app.tabs

import androidx.fragment.app.Fragment
import app.action.PageItem
import javax.inject.Inject

class CalendarEntryPage @Inject constructor() : PageItem() {

    init {
        setRequiresLogin(true)
    }

    private var titleText: String? = null

    private var subtitleText: String? = null

    private var initialTab: RequestStatus? = null

    override fun getContentType(): Nothing? = null

    override fun getTrackingPageName(): String? = titleText

    override fun getPageName(): Nothing? = null

    override fun getTrackingId(): String? = subtitleText

    override fun getItemClassification(): Nothing? = null

    /**
     * Called by CalendarEntryPageBuilder.build; a null value is passed on to the fragment builder
     * unchanged.
     */
    fun setInitialTab(initialTab: RequestStatus?) {
        this.initialTab = initialTab
    }

    override fun createFragment(): Fragment {
        return TabsFragment
            .builder()
            .setInitialTab(initialTab)
            .build()
    }
}
