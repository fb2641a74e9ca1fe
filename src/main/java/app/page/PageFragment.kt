/*
 * Page item that opens in HomeAsUpActivity_ and builds the unlock-method fragment for the id given
 * through setSyviRiaId; its content type, page name and classification are fixed ticket constants.
 */
package app.page

import androidx.fragment.app.Fragment
import app.action.PageItem
import app.syviria.SyviRiaUnlockMethodFragmentBuilder
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import javax.inject.Inject

class PageFragment @Inject constructor() : PageItem() {

    private var trackingTitle: String? = null

    private var trackingSubtitle: String? = null

    private var syviRiaId: String? = null

    override fun getContentType(): String = AnalyticsTracker.ContentType.TICKET.toString()

    override fun getPageName(): String = AnalyticsTracker.PageName.TICKET_GUARD.toString()

    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.BASIC.toString()

    override var targetActivity: Class<out BaseDrawerActivity>? = HomeAsUpActivity_::class.java

    fun setSyviRiaId(syviRiaId: String?) {
        this.syviRiaId = syviRiaId
    }

    override fun getTrackingPageName(): String? = trackingTitle

    override fun getTrackingId(): String? = trackingSubtitle

    /**
     * The id is read when the fragment is created, so setSyviRiaId must be called first; a null id
     * is passed on to the builder as it is.
     */
    override fun createFragment(): Fragment {
        return SyviRiaUnlockMethodFragmentBuilder
                .builder()
                .withSyviRiaId(syviRiaId)
                .build()
    }
}
