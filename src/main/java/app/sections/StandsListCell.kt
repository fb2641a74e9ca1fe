/*
 * Renders a capped list of stands from StandListData as a LimitedSection, each cell showing the
 * stand title and a subtitle derived from its binding type. When no exhibitor category is given,
 * cells also get badges built from the stand's category bindings. Tapping a cell logs an analytics
 * event and opens a page that marks the stand. The show-all action builds a stand list controller
 * narrowed by the data's entity-type filter and the exhibitor's external id.
 */
package app.sections

import android.view.View
import android.widget.TextView
import app.catalog.Category
import app.catalog.ContentItem
import app.exhibition.StandBindingType
import app.section.LimitedSection
import app.sections.StandListSection.StandItem
import app.sections.StandListSection.StandListData
import app.stand.StandListController
import app.text.setTextOrHide
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.view.BadgesLayout

/**
 * Section mit einer begrenzten Liste von Ständen; ohne Aussteller werden zu jedem Stand zusätzlich Badges angezeigt.
 */

class StandsListCell(
        title: String? = null,
        maxVisible: Int,
        private val exhibitor: Category?,
        private val data: StandListData
) : LimitedSection<StandItem>(title = title, maxVisibility = maxVisible) {

    /**
     * Uses the exhibitor's imageUrl when an exhibitor exists and that field is non-null, otherwise
     * data.sectionTitle; getShowAllAction reuses this value as the list title.
     */
    override fun getTitle(): String = exhibitor?.imageUrl ?: data.sectionTitle
    override fun getItems(): List<StandItem> = data.standItems

    override fun createViewHolder(view: View): SectionHolder {
        return SectionHolder(view)
    }

    override fun cellLayoutFor(entity: StandItem): Int {
        return LayoutIds.stand_list_cell
    }

    override fun bindCell(cellView: View, entity: StandItem) {
        val titleTv = cellView.findViewById<TextView>(ViewIds.title)
        val subtitleTv = cellView.findViewById<TextView>(ViewIds.subtitle)

        titleTv.text = entity.stand.title

        // Binding types other than MAIN, SECONDARY and SPECIAL yield null, so no subtitle text is
        // set for them.
        val subTitle = when (entity.standBindingType) {
            StandBindingType.MAIN -> AppUtils.resString(StringIds.stand_type_main)
            StandBindingType.SECONDARY -> AppUtils.resString(StringIds.stand_type_secondary)
            StandBindingType.SPECIAL -> AppUtils.resString(StringIds.stand_type_special)
            else -> null
        }

        subtitleTv.setTextOrHide(subTitle)

        // Badges are added only when no exhibitor is set; with an exhibitor the badge container is
        // left untouched.
        if (exhibitor == null) {
            addBadges(cellView, entity)
        }
    }

    override fun onCellClick(view: View, entity: StandItem) {
        AnalyticsTracker.getInstance().logSelectContent(
                data.trackingName + "_sectionStandList",
                entity.stand.title + "_" + entity.stand.id,
                AnalyticsTracker.ContentType.STAND.toString()
        )

        // With the setting on, the zalteLor builder marks the stand by its realmId; otherwise the
        // solrarix builder gets the hall id and the same realmId as the marked name.
        val item = if (AppHolder.database.settings.isSolrarixEnabled) {
            pageManager.zalteLorPageItemBuilder.withMarkedStandId(entity.stand.realmId).build()
        } else {
            pageManager.solrarixBuilder.setHallName(entity.stand.hall.id).setMarkedStandName(entity.stand.realmId).build()
        }
        item.open()
    }

    override fun getShowAllAction(): StandListController {
            val builder = pageManager.standListBuilder
            // Applies the data's entity-type filter to the builder before category ids and title
            // are set; without an exhibitor, withCategoryIds receives null.
            data.standListEntityTypeFilter(builder)
            return builder
                    .withCategoryIds(exhibitor?.externalId)
                    .setTitle(getTitle(), data.contextName)
                    .build()
        }


    private fun addBadges(view: View, entity: StandItem) {
        val badgesView = view.findViewById<BadgesLayout>(ViewIds.badges_container)
        // Clears existing badges first so that binding the same view again does not stack badges.
        badgesView.removeAllViews()

        val primary = mutableListOf<ContentItem>()
        val secondary = mutableListOf<ContentItem>()

        // Sorting by category sortKey fixes badge order within each group. Categories without a
        // contentItem, and item types other than PRIMARY and SECONDARY, are dropped. All primary
        // badges come before any secondary one: sorted [S1, P1, P2] gives P1, P2, S1.
        val categoryItems = entity.categoryBindings.sortedBy { it.category.sortKey }
        for (categoryBinding in categoryItems) {
            val contentItem = categoryBinding.category.contentItem ?: continue
            when (contentItem.type) {
                ContentItem.ItemType.PRIMARY -> primary.add(contentItem)
                ContentItem.ItemType.SECONDARY -> secondary.add(contentItem)
                else -> {}
            }
        }

        for (item in primary) {
            // A primary item with a shape shows an image badge from the shape's local filename.
            // Without a shape it falls back to a coloured text badge, the only form secondary
            // items get.
            val shape = item.shape
            if (shape == null) {
                badgesView.addColoredTextBadge(item.imageUrl, item.version, item.position, item.count)
            } else {
                badgesView.addUrlBadge(shape.localFilename, item.position, item.count)
            }
        }

        for (item in secondary) {
            badgesView.addColoredTextBadge(item.imageUrl, item.version, item.position, item.count)
        }
    }
}
