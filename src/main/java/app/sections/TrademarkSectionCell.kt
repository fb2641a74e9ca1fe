/*
 * Shows a capped list of trademarks in a section, binding each cell through a lazily built cell
 * manager that shows favorites as a badge and hides subtitles. The manager uses a lazily created
 * TrademarkManager built from the current activity's realms. Cell clicks do nothing unless the
 * planner setting is on; when it is on, they log a select-content event and then navigate. Show
 * all opens the trademark list builder after applying the section's filter.
 */
package app.sections

import android.view.View
import app.section.LimitedSection
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.list.cellmanager.TrademarkCellManager
import trademark.Trademark
import trademark.TrademarkManager

class TrademarkSectionCell(
    contextName: String? = null,
    maxVisibleCount: Int,
    private val sectionData: TrademarkSectionProvider.Data,
) : LimitedSection<Trademark>(contextName, maxVisibleCount) {

    private val sectionTitle = sectionData.sectionTitle

    /**
     * Realms come from the currently tracked activity, or null for both when no activity is
     * tracked.
     */
    private val persistenceHelper: TrademarkManager by lazy {
        AppHolder.database.activityTracker.activity.let {
            TrademarkManager.builder()
                .setRealm(it?.realm)
                .setSecondaryRealm(it?.topicRealm)
                .build()
        }
    }

    private val cellManager: TrademarkCellManager by lazy {
        TrademarkCellManager(navigator, persistenceHelper).apply {
            favoriteAsBadge = true
            hideSubtitle = true
        }
    }

    private val trademarks = sectionData.trademarks

    override fun onCellClick(view: View, entity: Trademark) {
        // Clicks are only tracked and handled while the planner is enabled
        val showPlanner = AppHolder.database.settings.isShowPlanner()
        if (showPlanner) {
            val eventName = "${sectionData.trackingName}_sectionAllTrademarks"
            val contentName = "${entity.name}_${entity.id}"
            val contentType = ContentType.TRADEMARK.toString()
            AnalyticsTracker.getInstance().logSelectContent(eventName, contentName, contentType)
            cellManager.onClick(view, entity)
        }
    }

    override fun onLoad() {
        // Reading the lazy property here creates the manager if nothing has used it yet, and then
        // closes it.
        persistenceHelper.close()
    }

    override fun getList() = trademarks

    override fun bindCell(cellView: View, entity: Trademark) {
        cellManager.bindView(cellView, entity)
    }

    override fun getCellLayout(entity: Trademark) = cellManager.layoutId

    override fun getTitle() = sectionTitle

    override fun getShowAllAction() =
        navigator.trademarkListBuilder.also(sectionData.trademarksListEntityTypeFilter)
            .setTitle(getTitle(), sectionData.contextName).build()

}
