/*
 * Builds the section content of a POI detail page from ids and links assigned to the page after
 * construction. The section blocks come from the database's section block factory once per
 * instance. createSectionsForBlock is handed one data block at a time and picks the branch for its
 * type. It feeds that block either plain values or Realm query results filtered by the stored id
 * lists. Those lists are read only when sections are built, so they must be assigned before then.
 * The analytics getters return enum names from AnalyticsTracker.
 */
package app.channels

import app.realm.LinkRecord
import app.data.model.MatchEntity
import app.list3.EntityListPage
import event.PoiSectionedPageItemEvent
import query.inValues
import app.section.SectionItem
import app.section.SectionListFragment
import app.sections.EventDatesSection
import app.sections.EventListSection
import app.sections.LinkSectionBlock
import app.sections.NotesCell
import app.sections.OrganizationSection
import app.sections.PersonSectionFactory
import app.sections.SectionBlock
import app.sections.TypedInfoItem
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import event.Event
import event.EventDate
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class PoiDetailFragment @Inject constructor() : SectionedPage() {

    /**
     * Created once when the object is built, so blockList always returns this same list.
     */
    private val sections: MutableList<SectionBlock> = AppHolder.database.getSectionBlockFactory().createSectionBlocks()

    override val blockList: MutableList<SectionBlock>
        get() = sections

    var poiId: String? = null
    /**
     * Both tracking values are null, unlike the analytics getters below, which return enum names.
     */
    override fun getTrackingPageName(): String? = null
    override fun getTrackingId(): String? = null

    /**
     * Each id list feeds a realmId filter in createSectionsForBlock; they stay empty until the
     * caller assigns them.
     */
    var exhibitorIds: List<String> = emptyList()
    var eventIds: List<String> = emptyList()
    var eventDateIds: List<String> = emptyList()

    /**
     * Passed as is to the LinkSectionBlock, together with the exhibitor entity type.
     */
    var linkedItems: List<LinkRecord> = emptyList()

    /**
     * Tracking name handed to the link, organization, event and event-date blocks.
     */
    private val poiTag = "poi"

    /**
     * Posts PoiSectionedPageItemEvent on the default EventBus before the base class handles the
     * page opening.
     */
    override fun createFragment(): SectionListFragment {
        EventBus.getDefault().post(PoiSectionedPageItemEvent())
        return super.createFragment()
    }

    override fun getContentType(): String {
        return AnalyticsTracker.ContentType.POI.toString()
    }

    override fun getPageName(): String {
        return AnalyticsTracker.PageName.POI.toString()
    }

    override fun getItemClassification(): String {
        return AnalyticsTracker.ItemClassification.BASIC.toString()
    }

    /**
     * Checks the block type in a fixed order and builds sections for the first match. When
     * hostActivity is null, realm is null and each query chain yields null, so the elvis falls
     * back to an empty list instead of failing. For example, an OrganizationSection then gets no
     * records.
     */
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        val realm = hostActivity?.realm
        if (sectionBlock is TypedInfoItem) {
            return sectionBlock.createSections(TypedInfoItem.Data(AppUtils.resString(R.string.detail_block_poi_info), text = poiId))
        } else if (sectionBlock is LinkSectionBlock) {
            return sectionBlock.createSections(LinkSectionBlock.Data(AppUtils.resString(R.string.detail_block_poi_links), linkedItems,
                    null, EntityListPage.EntityType.EXHIBITOR, "", poiTag))
        } else if (sectionBlock is OrganizationSection) {
            // Only bravano whose realmId is in exhibitorIds are loaded, ordered by orderKey; an
            // empty exhibitorIds gives no rows.
            val exhibitorListRecords: MutableList<MatchEntity>? = (realm?.where(MatchEntity::class.java))
                        ?.inValues("realmId", exhibitorIds.toTypedArray<String>())
                        ?.sort("orderKey")
                        ?.findAll()

            // The title prefers the block's own contextName over the default string. The filter
            // lambda reads exhibitorIds when it is invoked, not when this data is built.
            return sectionBlock.createSections(OrganizationSection.OrganizationSectionData(sectionBlock.contextName
                    ?: AppUtils.resString(R.string.detail_block_list_bravano), exhibitorListRecords ?: emptyList(),
                    null,
                    organizationsListEntityTypeFilter = { filterByBravano(*exhibitorIds.toTypedArray()) }, trackingName = poiTag))
        } else if (sectionBlock is EventListSection) {
            // Same query shape as the exhibitors: realmId in eventIds, sorted by orderKey, and
            // null when there is no realm.
            val eventListRecords: MutableList<Event>? = (realm?.where(Event::class.java))
                        ?.inValues("realmId", eventIds.toTypedArray<String>())
                        ?.sort("orderKey")
                        ?.findAll()
            return sectionBlock.createSections(EventListSection.EventListData(AppUtils.resString(R.string.detail_block_list_events), eventListRecords
                    ?: emptyList(), null, poiTag))
        } else if (sectionBlock is EventDatesSection) {
            val eventDateListRecords: MutableList<EventDate>? = (realm?.where(EventDate::class.java))
                        ?.inValues("realmId", eventDateIds.toTypedArray<String>())
                        ?.sort("orderKey")
                        ?.findAll()

            // The filter lambda always limits the builder to eventDateIds. Only when the block has
            // ids does it also add them as categories; for example, ids [a, b] add
            // withCategoryIds(a, b).
            return sectionBlock.createSections(EventDatesSection.EventDatesData(AppUtils.resString(R.string.detail_block_list_poi_eventdates), eventDateListRecords
                    ?: emptyList(),
                    null,
                    showDate = true,
                    eventDatesListEntityTypeFilter = { builder ->
                        builder.withEventDateIds(*eventDateIds.toTypedArray())
                        sectionBlock.ids?.let { includedIds ->
                            builder.withCategoryIds(*includedIds.toTypedArray())
                        }
                    },
                    trackingName = poiTag))
        } else if (sectionBlock is PersonSectionFactory || sectionBlock is NotesCell) {
            // a POI has no persons and keeps no notes, so these blocks have nothing to show
            return emptyList()
        }

        // Null rather than an empty list marks a block type this page does not handle.
        return null
    }
}
