/*
 * Shows a capped list of job offers, held as TopicRealmObject entries, inside a section and hands
 * layout, binding and click navigation to a topic cell manager. Both the repository and the cell
 * manager are created lazily, and the manager is built from the navigator and that repository. A
 * click first logs a select-content event and then navigates. The show-all action opens the job
 * offer list builder with the section's filter and title.
 */
package app.sections

import android.view.View
import app.realm.model.JobOfferRepository
import app.realm.model.TopicRealmObject
import app.section.LimitedSection
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.list.cellmanager.TopicCellManager as JobOfferCellManager

class JobOfferSectionCell(
    contextName: String? = null,
    maxVisibleCount: Int,
    private val sectionData: JobOffersSection.Data,
) : LimitedSection<TopicRealmObject>(contextName, maxVisibleCount) {

    private val sectionTitle = sectionData.sectionTitle

    /**
     * Realms come from the currently tracked activity; when there is none, null is passed to both
     * setters.
     */
    private val persistenceHelper: JobOfferRepository by lazy {
        AppHolder.database.activityTracker.activity.let {
            JobOfferRepository.builder()
                .setRealm(it?.realm)
                .setSecondaryRealm(it?.topicRealm)
                .build()
        }
    }

    private val cellManager: JobOfferCellManager by lazy {
        JobOfferCellManager(navigator, persistenceHelper).apply {
            hideSubtitle = true
        }
    }
    private val jobOffers = sectionData.jobOffers

    override fun onCellClick(view: View, entity: TopicRealmObject) {
        // trackingName is nullable, so a null value yields the event "null_sectionAllJobOffers"; a
        // title "Chef" with id 7 gives the content name "Chef_7".
        val eventName = "${sectionData.trackingName}_sectionAllJobOffers"
        val contentName = "${entity.requireTitle()}_${entity.id}"
        val contentType = ContentType.JOB_OFFER.toString()
        AnalyticsTracker.getInstance().logSelectContent(eventName, contentName, contentType)
        cellManager.onClick(view, entity)
    }

    override fun onLoad() {
        persistenceHelper.close()
    }

    override fun getList() = jobOffers

    override fun bindCell(cellView: View, entity: TopicRealmObject) {
        cellManager.bind(cellView, entity)
    }

    override fun getCellLayout(entity: TopicRealmObject) = cellManager.layoutId

    override fun getTitle() = sectionTitle

    /**
     * The section's filter lambda runs against the list builder before the title and context are
     * set.
     */
    override fun getShowAllAction() =
        navigator.jobOfferListBuilder.also(sectionData.jobOfferListEntityTypeFilter)
            .setTitle(getTitle(), sectionData.contextName).build()

}
