/*
 * Shows promotions as a limited grid of cells, and a PromotionCellManager handles each cell's
 * layout, binding and clicks. The manager and the repository it uses are both built lazily from
 * the current activity's realms the first time they are used. A show-all action opens the full
 * promotion list with the section's filter and titles.
 */
package app.sections

import android.view.View
import app.action.PageItem
import app.section.LimitedSection
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.list.cellmanager.CellManager
import de.elmenex.messeapp.core.list.cellmanager.PromotionCellManager
import promotion2.EntityItem
import promotion2.PromotionRepository

class PromotionGridSection(
    id: String? = null,
    position: Int,
    private val data: PromotionsSection.SectionData
) : LimitedSection<EntityItem>(id, position) {
    private val contextName = data.sectionTitle
    private val items = data.promotions

    /**
     * Either realm is null if no activity is being tracked at the moment the repository is first
     * built.
     */
    private val persistenceHelper by lazy {
        val activityTracker = AppHolder.database.activityTracker
        val activity = activityTracker.activity
        PromotionRepository.builder()
            .setRealm(activity?.realm)
            .setSecondaryRealm(activity?.topicRealm)
            .build()
    }
    private val cellManager by lazy<PromotionCellManager> {
        // The manager is switched to active before any bind or click reaches it.
        PromotionCellManager(pageManager, persistenceHelper).also {
            it.setActive(true)
        }
    }

    override fun getItems(): List<EntityItem> {
        return items
    }

    override fun getTitle(): String = contextName

    override fun getShowAllAction(): PageItem =
        pageManager.promotionListFragmentBuilder
            .also { data.promotionsListEntityTypeFilter(it) }
            .setTitle(getTitle(), data.contextName)
            .showDetails(data.useExhibitorInSubtitle)
            .build()

    override fun bindCell(cellView: View, entity: EntityItem) {
        cellManager.bind(cellView, entity)
    }

    /**
     * Reading persistenceHelper here builds the repository if it has not been built yet, and then
     * closes it.
     */
    override fun onLoad() {
        persistenceHelper.close()
    }

    override fun onCellClick(view: View, entity: EntityItem) {
        AnalyticsTracker.getInstance().logSelectContent("${data.trackingName}_sectionAllPromotions", "${entity.requireTitle()}_${entity.id}", AnalyticsTracker.ContentType.PROMOTION.toString())
        cellManager.onClick(view, entity)
    }

    /**
     * Every entity gets the same layout, the one the cell manager reports.
     */
    override fun cellLayoutFor(entity: EntityItem) = cellManager.layoutId
}
