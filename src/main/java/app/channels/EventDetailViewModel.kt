/*
 * Builds the detail page for one event, driven by the list of section blocks that the database's
 * detail page config provides. loadEntity finds the Event in the read realm by entityId.
 * createSectionsForBlock then matches each block's type, fills that block's data object from the
 * entity and lets the block create its section items. An EventRepository over the read and write
 * realms supplies a second model that holds the user's note, and it is closed in onDestroy.
 * entityId is lateinit, so it must be set, for example through updateEntityId, before loadEntity,
 * onStart or any section building reads it.
 */
package app.channels

import android.view.View
import app.catalog.CategoryEntityType as EntityType
import app.detail.DetailPageStickyHeaderConfig
import app.list3.EntityListPage
import app.section.SectionItem
import app.sections2.DetailImageItem
import app.sections.CategorySection
import app.sections.DescriptionCell
import app.sections.EventDatesSection
import app.sections.HeaderBlock
import app.sections.LinkSectionBlock
import app.sections.NotesCell
import app.sections.PersonSectionFactory
import app.sections.SectionBlock
import app.sections.TypedInfoItem
import app.text.createActionClickListener
import app.text.findRootCategories
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import event.Event
import event.EventRepository
import java.util.Date
import javax.inject.Inject

class EventDetailViewModel @Inject constructor() : DetailPageItem<Event>() {
    private val eventType = "event"
    private val layoutResId: Int = CoreIds.detailHeaderLayout
    private val menuResId: Int = CoreIds.detailContentLayout
    /**
     * The content layout is backed by menuResId, which holds CoreIds.detailContentLayout, and the
     * header layout below is backed by layoutResId, which holds CoreIds.detailHeaderLayout.
     */
    override val contentLayoutId: Int
        get() = this.menuResId
    override val headerLayoutId: Int
        get() = this.layoutResId
    override lateinit var entityId: String

    /**
     * Built once when the view model is constructed, reading from readRealm with writeRealm as the
     * secondary realm; onDestroy closes it.
     */
    private val dataLoader: EventRepository = EventRepository.builder()
        .setRealm(readRealm)
        .setSecondaryRealm(writeRealm)
        .build()

    /**
     * Fetched once at construction, and blockList hands out this same mutable list, so changes a
     * caller makes to it are seen on every later read.
     */
    private val sectionBlocks: MutableList<SectionBlock> =
        AppHolder.database.getDetailPageConfig().getEventDetailBlocks()

    /**
     * The title is computed on the first getPageName call and cached, so a later change to
     * customTitle is not picked up; a null or blank custom title falls back to the EVENT page
     * name.
     */
    private val titleLazy = lazy {
        if (customTitle.isNullOrBlank()) {
            AnalyticsTracker.PageName.EVENT.toString()
        } else {
            customTitle
        }
    }

    override fun getPageName(): String?
        = titleLazy.value

    override lateinit var analyticsItemId: String

    override lateinit var analyticsItemName: String

    override val analyticsPrefix: String
        get() = this.eventType

    private val eventLabel = AnalyticsTracker.ContentType.EVENT.toString()
    override fun getContentType(): String
        = this.eventLabel

    private val detailsLabel = AnalyticsTracker.ItemClassification.DETAILS.toString()
    override fun getItemClassification(): String
        = this.detailsLabel

    /**
     * Only the logo URL, background picture URL and event name are passed; every other header slot
     * is left null.
     */
    override fun getTrackingData(): DetailPageStickyHeaderConfig
        = DetailPageStickyHeaderConfig(
            entity.getLogoUrl(),
            entity.getBackgroundPictureUrl(),
            null,
            entity.name,
            null,
            null,
            null,
            null
        )

    override fun onStart() {
        super.onStart()
        // entity is read only after super.onStart() has run.
        analyticsItemName = entity.name
        analyticsItemId = entityId

        // The event name becomes the page title only when no section has items.
        if (!hasSectionWithItems()) {
            title = entity.name
        }
    }

    override val blockList: MutableList<SectionBlock>
        get() = this.sectionBlocks

    override fun createSectionsForBlock(
        sectionBlock: SectionBlock.DataSectionBlock<*>,
    ): List<SectionItem>? {
        // Fetched or created for every block, although only the NotesCell branch uses it.
        val modelEvent = dataLoader.getOrCreate(entity)
        // Any block type not matched here yields null.
        return when (sectionBlock) {
            is HeaderBlock -> {
                val headerData = HeaderBlock.HeaderData(entity.name, null, entity.getLogoUrl(), DetailImageItem.ImageShape.DEFAULT, null)
                sectionBlock.createSections(headerData)
            }
            is DescriptionCell -> {
                val descriptionData = DescriptionCell.DescriptionData(
                    entity.getWebsite(),
                    null,
                    AppUtils.resString(R.string.detail_block_description),
                    entity.name,
                    null
                )
                sectionBlock.createSections(descriptionData)
            }
            is TypedInfoItem -> buildInfoBlockItems(sectionBlock)
            is PersonSectionFactory -> {
                // A null person binding list becomes an empty list, and the query lambda limits
                // the listed persons to this event's id.
                sectionBlock.createSections(
                    PersonSectionFactory.PersonListData(
                        entity.getPersonBindings() ?: listOf(),
                        entity.name,
                        { withEventIds(entityId) },
                        null
                    )
                )
            }
            is LinkSectionBlock -> {
                val linkSectionData = LinkSectionBlock.Data(
                    AppUtils.resString(R.string.detail_block_list_links),
                    entity.getLinks() ?: listOf(),
                    entity.name,
                    EntityListPage.EntityType.EVENT,
                    this.entityId,
                    analyticsPrefix
                )
                sectionBlock.createSections(linkSectionData)
            }
            is EventDatesSection -> {
                // Dates are sorted in ascending order by deadline, and a null date list becomes an
                // empty one.
                sectionBlock.createSections(
                    EventDatesSection.EventDatesData(
                        AppUtils.resString(R.string.detail_block_list_eventdates),
                        entity.getDates()?.sortedBy { it.deadline } ?: emptyList(),
                        entity.name,
                        null,
                        null,
                        null,
                        null,
                        false,
                        {
                            // The date list is limited to the dates of this event.
                            it.withEventIds(entityId)
                            it.withType(sectionBlock.listMode)
                            sectionBlock.ids?.let{ ids -> it.withCategoryIds(*ids.toTypedArray()) }
                            sectionBlock.excludedIds?.let{ ids -> it.withExcludedIds(*ids.toTypedArray()) }
                            if (sectionBlock.showDate) {
                                it.withFavoritesOnly()
                            }
                        },
                        analyticsPrefix
                    )
                )
            }
            is CategorySection -> {
                // Root categories come from the activity's realm, with an empty list when there is
                // no activity or realm; lowercasing the order key makes the sort ignore case, so
                // "A" still comes before "b".
                sectionBlock.createSections(
                    CategorySection.CategoryData(
                        entityId,
                        activity?.realm?.findRootCategories(EntityType.EVENT) ?: emptyList(),
                        EntityType.EVENT,
                        // visible categories of this event below the block's root, by order key
                        entity.getCategoryBindings()
                            ?.filter { it.isActive() }
                            ?.map { it.getCategory() }
                            ?.filter { !it.isSynthetic && it.hasAncestor(sectionBlock.trackingName) }
                            ?.sortedBy { it.orderKey.lowercase() } ?: emptyList(),
                        entity.name,
                        analyticsPrefix
                    )
                )
            }
            is NotesCell -> sectionBlock.createSections(
                NotesCell.NotesData(entityId, modelEvent.getNote(), analyticsPrefix) { s: String? ->
                    writeRealm.executeTransaction {
                        // The timestamp and the note are written in the same transaction, so they
                        // are committed together.
                        modelEvent.setUpdatedAt(Date().time)
                        modelEvent.setNote(s)
                    }
                }
            )
            else -> null
        }
    }

    /**
     * Returns the first Event whose realmId equals entityId, or null when none matches; reading
     * entityId before it is set throws.
     */
    override fun loadEntity(): Event? {
        return readRealm
            .where(Event::class.java)
            .equalTo("realmId", entityId)
            .findFirst()
    }


    /**
     * Only the value slot is filled, with the formatted start-to-end range; the icon and click
     * slots stay null.
     */
    private fun createDateBlockData(): TypedInfoItem.Data {
        return TypedInfoItem.Data(
            AppUtils.resString(R.string.detail_block_date),
            null,
            formatDateRange(entity.getStartDate(), entity.getEndDate()),
            null,
            null
        )
    }

    /**
     * The value is the venue's name, or null when the event has no venue.
     */
    private fun createLocationBlockData(): TypedInfoItem.Data {
        return TypedInfoItem.Data(
            AppUtils.resString(R.string.detail_block_location),
            null,
            entity.getVenue()?.getName(),
            null,
            // only venues with a type get a click action
            entity.getVenue()?.let {
                (if (it.getTypeEnum() != null) it.createActionClickListener() else null)
                    ?.let { listener -> View.OnClickListener { listener(it) } }
            })
    }

    /**
     * Only DATE and LOCATION blocks produce data; any other type returns null at once, without
     * calling createSections.
     */
    private fun buildInfoBlockItems(infoBlock: TypedInfoItem): List<SectionItem>? {
        val data: TypedInfoItem.Data =
            when (infoBlock.type) {
                TypedInfoItem.ItemType.DATE -> createDateBlockData()
                TypedInfoItem.ItemType.LOCATION -> createLocationBlockData()
                else -> return null
            }
        return infoBlock.createSections(data)
    }

    /**
     * Both ends use the long format only when both dates exist and differ, for example a two-day
     * fair. When the dates are equal, or either one is null, both ends use the full format with
     * false as the second argument. Equality here is Date.equals, so start and end must match to
     * the millisecond to count as the same.
     */
    private fun formatDateRange(startDate: Date?, endDate: Date?): String {
        val startStr: String
        val endStr: String
        if (startDate != null && endDate != null && startDate != endDate) {
            startStr = DateUtils.formatLongLocalDateString(startDate)
            endStr = DateUtils.formatLongLocalDateString(endDate)
        } else {
            startStr = DateUtils.formatFullLocalDateString(startDate, false)
            endStr = DateUtils.formatFullLocalDateString(endDate, false)
        }
        // The two formatted strings are combined through the detail_block_time_from_to string
        // resource.
        return AppUtils.calcTimeFromTo(startStr, endStr, R.string.detail_block_time_from_to)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The repository is closed only after super.onDestroy() has run.
        dataLoader.close()
    }

    /**
     * Sets the lateinit id that loadEntity and section building read, so it has to be called
     * before either of them.
     */
    fun updateEntityId(eventId: String) {
        this.entityId = eventId
    }

    companion object
}
