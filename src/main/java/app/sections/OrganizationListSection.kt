/*
 * Lists the organizations from data in a LimitedSection capped at maxVisible. Cell layout, binding
 * and clicks go to a ListCellManager flagged to show favorites as a badge and to show no option.
 * The manager and its ExhibitorRepository filter are built lazily, the first time either is used.
 * Clicks log an analytics event before being delegated. The show-all action opens an organization
 * list configured by data.
 */
package app.sections

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.action.PageItem
import app.data.model.ExhibitorRepository
import app.data.model.MatchEntity
import app.section.LimitedSection
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager

@StabilityInferred(parameters = 0)
class OrganizationListSection(
    identifier: String? = null,
    maxVisible: Int,
    private val data: OrganizationSection.OrganizationSectionData
) : LimitedSection<MatchEntity>(identifier, maxVisible) {

    /**
     * The first access also forces filter to be built, because the manager needs it.
     */
    private val cellManager: ListCellManager by lazy {
        ListCellManager(pageManager, filter).apply {
            addFlags(
                ListCellManager.CellFlag.FAVORITE_ALWAYS_AS_BADGE,
                ListCellManager.CellFlag.NO_OPTION
            )
        }
    }
    private val filter: ExhibitorRepository by lazy {
        // If there is no current activity, both realms are set to null.
        AppHolder.database.activityHolder.current.let { current ->
            ExhibitorRepository.builder()
                .setRealm(current?.realm)
                .setSecondaryRealm(current?.topicRealm)
                .build()
        }
    }

    /**
     * apply runs data's configuration lambda on the factory itself, and only then are the title
     * and context name set.
     */
    override fun getShowAllAction(): PageItem =
        pageManager.organizationListFactory.apply{
            data.organizationsListEntityTypeFilter(this)
        }
            .setTitle(
                data.sectionTitle,
                data.contextName
            )
            .build()

    private val entities: List<MatchEntity>
        get() = data.organizations

    override fun bindCell(cellView: View, entity: MatchEntity) =
        cellManager.bindCell(cellView, entity)

    override fun onCellClick(view: View, entity: MatchEntity) {
        // With trackingName "expo", name "Hall" and id "42", this logs
        // "expo_sectionOrganizationlist" with "Hall_42". A null trackingName appears as
        // "null_sectionOrganizationlist".
        AnalyticsTracker.getInstance().logSelectContent(
            "${data.trackingName}_sectionOrganizationlist",
            entity.name + "_" + entity.id,
            AnalyticsTracker.ContentType.ORGANIZATION.toString()
        )
        cellManager.onCellClick(view, entity)
    }

    override fun cellLayoutFor(entity: MatchEntity): Int =
        cellManager.layoutId

    override fun getTitle(): String = data.sectionTitle

    override fun getItems(): List<MatchEntity> = entities

    override fun onLoad() {
        // If nothing has used filter yet, this access creates it through lazy just to close it.
        filter.close()
    }
}
