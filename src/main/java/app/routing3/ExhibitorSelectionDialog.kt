package app.routing3

import androidx.fragment.app.Fragment
import app.action.PageItem
import de.elmenex.messeapp.core.ViewIds
import app.routing.SimpleFragment as SimpleFragment_
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import de.elmenex.messeapp.core.tools.UiHelper
import javax.inject.Inject

class ExhibitorSelectionDialog @Inject constructor() : PageItem() {
    // Incoming data
    var fullscreen = false
    /**
     * Must be set before the ids are read, otherwise access throws; the builder always sets it.
     */
    lateinit var targetExhibitorIds : Collection<String>

    // Outgoing data
    var completionCallback : Runnable? = null

    override fun getPageName(): String
        = AnalyticsTracker.PageName.SCHEDULE_TOPIC_DATE_SELECTION.toString()

    override fun getTrackingId(): String? = null

    override fun getTrackingPageName(): String? = null

    override fun getContentType(): String = AnalyticsTracker.ContentType.SCHEDULE_TOPIC_DATE_SELECTION.toString()

    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.DETAILS.toString()

    /**
     * Does nothing when no callback was given.
     */
    fun runCompletion() {
        completionCallback?.run()
    }

    override fun createFragment(): Fragment {
        return SimpleFragment_.builder()
            .build()
    }

    /**
     * Only the home-as-up activity gets the base navigation; every other target shows this item as
     * a dialog.
     */
    override fun openWith(activityClass: Class<out BaseDrawerActivity>?) {
        if (activityClass == HomeAsUpActivity_::class.java) {
            // Use the default behaviour for the home-as-up activity
            super.openWith(activityClass)
        } else {
            // Make a dialog that shows this fragment on top of the existing UI

            getArguments().putBoolean("isFullscreenDialog", fullscreen)
            // registered like every opened page, so the dialog's fragment finds it by its page id
            if (!AppHolder.database.pageManager.hasListener(this)) AppHolder.database.pageManager.addListener(this)

            // Without a current activity, or with a drawer, the fragment is shown the default way
            val activity = AppHolder.database.getActivityTracker().getActivity()
            // The navigation controller override is only used when there is a current activity
            // without a drawer.
            if (activity == null || activity.hasDrawer()) {
                UiHelper.showFragmentInContainer(buildFragment(), null)
            } else {
                UiHelper.showFragmentInContainer(
                    buildFragment(),
                    null,
                    ViewIds.content_frame
                )
            }
        }
    }
}
