/*
 * Page item that opens the profile editor, forwarding its display mode and compact flag to the
 * fragment and reporting fixed analytics content, page and classification names.
 */
package de.elmenex.messeapp.core.presentation.profile

import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import javax.inject.Inject
import app.action.PageItem

class ProfilePageItem @Inject constructor() : PageItem() {

    enum class DisplayMode {
        STREET,
        TABS
    }

    /**
     * Stays null unless setDisplayMode is called, and is then passed to the fragment as null.
     */
    private var displayMode: DisplayMode? = null
    private var compact: Boolean = false

    /**
     * Reads the current fields when called, so the setters must run before the fragment is
     * created.
     */
    override fun createFragment() = EditUserProfileFragment.newInstance(displayMode, compact)

    override fun getTrackingPageName() = headline

    override fun getTrackingId() = trackingSubtitle

    override fun getContentType() = AnalyticsTracker.ContentType.MY_PROFILE.toString()

    override fun getPageName() = AnalyticsTracker.PageName.MY_PROFILE_EDIT.toString()

    override fun getItemClassification() = AnalyticsTracker.ItemClassification.PROFILE.toString()

    override var targetActivity: Class<out BaseDrawerActivity>? = EditUserProfileActivity_::class.java

    /**
     * Never assigned here, so getTrackingPageName and getTrackingId return null unless set elsewhere.
     */
    private var headline: String? = null

    private var trackingSubtitle: String? = null

    fun setDisplayMode(displayMode: DisplayMode?) {
        this.displayMode = displayMode
    }

    fun setCompact(compact: Boolean) {
        this.compact = compact
    }
}
