/*
 * Shows the detail page for one EventDate: the entity is looked up by id in the read realm, and
 * each configured section block is turned into list items by matching the block's type against the
 * entity's fields. The id must be set through setEventDateId before loadEntity or entityTitle run,
 * because entityId is lateinit. Notes are edited on an object from a repository built over both
 * realms, and that repository is closed in onDestroy. The options menu handles sharing and adding
 * the entry to the device calendar.
 */
package app.channels

import android.content.Intent
import android.provider.CalendarContract
import android.view.Menu
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.action.AppComponent
import app.catalog.CategoryEntityType
import app.detail.DetailPageStickyHeaderConfig
import app.list3.EntityListPage
import app.section.SectionItem
import app.sections2.DetailImageItem
import app.sections.CategorySection
import app.sections.DescriptionCell
import app.sections.EventListSection
import app.sections.HeaderBlock
import app.sections.LinkSection
import app.sections.LinkSectionBlock
import app.sections.NotesCell
import app.sections.OrganizationSection
import app.sections.PersonSectionFactory
import app.sections.ScheduleSectionBlock
import app.sections.SectionBlock
import app.sections.TypedInfoItem
import app.text.createActionClickListener
import app.text.findRootCategories
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.PageName
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.ShareIntentHelper
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import event.EventDate
import event.EventDateRepository
import javax.inject.Inject
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import ui.types.RequestCode

@StabilityInferred(parameters = 0)
class EventDatePage @Inject constructor(
    private val settings: AppSettings,
    private val pageManager: AppComponent,
) : DetailPageItem<EventDate>() {
    /**
     * Built once per page from the inherited read and write realms. It supplies the event object
     * whose note the notes section edits.
     */
    private val detailLoader: EventDateRepository =
        EventDateRepository.create().setRealm(readRealm).setSecondaryRealm(writeRealm).build()

    /**
     * Holds the EventDate id and stays unset until setEventDateId runs, so reading entityTitle or
     * calling loadEntity earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var entityId: String
    /**
     * Both analytics fields are filled in onStart from the loaded entity.
     */
    override lateinit var analyticsItemId: String
    override lateinit var analyticsItemName: String
    /**
     * The section order comes from settings and is read once, at construction. blockList returns
     * this same list.
     */
    private val sections: List<SectionBlock> = settings.getLocationFilters()
    private val detailsType = AnalyticsTracker.ItemClassification.DETAILS.toString()
    private val eventDateType = ContentType.EVENT_DATE.toString()
    private val trackingName = "eventDate"
    /**
     * titleRes and iconRes are drawable resources, returned as the header and content layout ids.
     */
    private val titleRes = R.drawable.default_eventdate_title
    private val iconRes = R.drawable.default_eventdate_icon
    /**
     * Computed on the first getPageName call. A null or blank customTitle falls back to the
     * EVENT_DATE page name, and later changes to customTitle are not seen.
     */
    private val sortField: Lazy<String?> = lazy {
        if (customTitle.isNullOrBlank())
            PageName.EVENT_DATE.toString()
        else
            customTitle
    }

    /**
     * Matches the realmId field against entityTitle, which is entityId. Returns null when no
     * stored EventDate has that id.
     */
    override fun loadEntity(): EventDate? {
        return readRealm.where(EventDate::class.java)
            .equalTo("realmId", entityTitle).findFirst()
    }

    override val headerLayoutId: Int get() {
        return titleRes
    }

    override val contentLayoutId: Int get() {
        return iconRes
    }



    override val entityTitle: String get() {
        return entityId

    }

    override fun getContentType(): String {
        return eventDateType
    }

    override val analyticsPrefix: String get() {
        return trackingName
    }

    override fun getItemClassification(): String {
        return detailsType
    }
    /**
     * Builds the sticky header from the logo, background picture, name and venue name. The third
     * argument is always null and the logo mode is NONE.
     */
    override fun getTrackingData(): DetailPageStickyHeaderConfig {

        return DetailPageStickyHeaderConfig(
            entity.logoUrl,
            entity.backgroundPictureUrl,
            null,
            entity.name,
            entity.venue?.name,
            DetailPageStickyHeaderConfig.LogoMode.NONE


        )

    }

    fun setEventDateId(eventDateId: String) {
        entityId = eventDateId
    }
    override fun getPageName(): String? {
        return sortField.value
    }

    /**
     * Chooses the data for a block by checking its runtime type in turn, and the first match wins.
     * A block of any other type yields null. getOrCreate runs on every call, before the type
     * checks, although only the notes cell uses its result.
     */
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        val event =  detailLoader.getOrCreate(entity)
        if (sectionBlock is HeaderBlock) {
            return sectionBlock.createSections(HeaderBlock.HeaderData(
                    entity.name,
                subtitle = null,
                entity.logoUrl,
                DetailImageItem.ImageShape.DEFAULT, { toggleFavorite() }))
        } else if (sectionBlock is ScheduleSectionBlock) {
            return sectionBlock.createSections(ScheduleSectionBlock.ScheduleData(
                    AppUtils.resString(R.string.section_ticketsAndBookings_title),
                entity.channel?.id,
                entity.channel?.name,
                entity.startDateTime,
                entity.endDateTime

                ))
            } else if (sectionBlock is DescriptionCell) {
            return sectionBlock.createSections(DescriptionCell.DescriptionData(
                    entity.website,
                null,
                AppUtils.resString(R.string.section_generalInformation_description_title),
                entity.name
            ))

        }
        else if (sectionBlock is TypedInfoItem) {
            // Info blocks pick their row by item type in createInfoSectionItems.
            return createInfoSectionItems(sectionBlock)
        } else if (sectionBlock is LinkSection) {
            return createVideoSectionItems(sectionBlock)
        } else if (sectionBlock is PersonSectionFactory) {
            return sectionBlock.createSections(PersonSectionFactory.PersonListData(
                    entity.personBindings,
                entity.name, {
                // Callback handed to the person list, filtering it by this event date's id.
                withEventDateIds(entityTitle)

            }))
        } else if (sectionBlock is OrganizationSection) {
            return sectionBlock.createSections(OrganizationSection.OrganizationSectionData(
                    AppUtils.resString(R.string.detail_block_list_bravano),

                    organizations = listOfNotNull(entity.exhibitor),
                entity.name,
                    {
                        filterByEventDates(entityTitle)
                    },
                trackingName = analyticsPrefix))
        } else if (sectionBlock is LinkSectionBlock) {
            return sectionBlock.createSections(
                    LinkSectionBlock.Data( AppUtils.resString(R.string.detail_block_list_links) , entity.links, entity.name, EntityListPage.EntityType.EVENT_DATE, entityTitle, analyticsPrefix))
        }
        else if (sectionBlock is EventListSection) {
            return sectionBlock.createSections(EventListSection.EventListData(
                    AppUtils.resString(R.string.detail_block_list_events),
                events = listOf(entity.event),
                entity.name,
                analyticsPrefix


            ))
        } else if (sectionBlock is CategorySection) {
            // Root categories come from the host activity's realm. With no host or no realm, the
            // section gets an empty list.
            val categories = hostActivity?.realm?.let {
                it.findRootCategories(CategoryEntityType.EVENTDATE)
            }?: emptyList()

            // Only enabled bindings count, synthetic categories are dropped, and a category must
            // have the block's trackingName as an ancestor. The rest are sorted by orderKey
            // ignoring case, so "b" and "A" come out as A, b.
            return sectionBlock.createSections(CategorySection.CategoryData(
                    entityTitle,
                rootCategories = categories,
                categoryType = CategoryEntityType.EVENTDATE,
                entity.categoryBindings.filter { it.isEnabled }.map { it.category }.filter {
                    (!it.isSynthetic && it.hasAncestor(sectionBlock.trackingName))
                }.sortedBy { it.orderKey.lowercase() },
                entity.name,
                analyticsPrefix

            ))
        }else if (sectionBlock is NotesCell) {
            return sectionBlock.createSections(NotesCell.NotesData(
                    entityTitle,
                    event.note,
                analyticsPrefix) { notes ->
                writeRealm.executeTransaction {
                    event.updatedAt = Date().time
                    event.note = notes
                }
            })
        }
        return null
    }



    /**
     * The date row text comes from DateUtils.buildDateDescription using start, end, check-in and
     * the isActive flag. The row has no click action.
     */
    private fun createDateItem(): TypedInfoItem.Data {
        return  TypedInfoItem.Data(
                AppUtils.resString(R.string.dates_title), null,
                DateUtils.buildDateDescription(this.entity.startDate, this.entity.endDate, this.entity.checkInDate, this.entity.isActive), null, null
        )
    }

    private fun createLanguageItem(): TypedInfoItem.Data {
        return TypedInfoItem.Data(
                AppUtils.resString(R.string.langauge_title), null,
                this.entity.lang, null, null
        )
    }
    /**
     * The location row gets a click action only when the venue exists and its typeEnum is
     * non-null. The action from createActionClickListener is wrapped into a View.OnClickListener
     * that passes on the clicked view.
     */
    private fun createLocationItem(): TypedInfoItem.Data {
        return   TypedInfoItem.Data(
                AppUtils.resString(R.string.location_title), null,
                this.entity.venue?.name, null,
                 this.entity.venue?.takeIf { it.typeEnum != null }?.let {
                it.createActionClickListener()}?.let { action ->
                    View.OnClickListener { view -> action(view) } }
        )
    }
    /**
     * The company row shows venueName, which is a separate field from the venue?.name used by the
     * location row.
     */
    private fun createCompanyItem(): TypedInfoItem.Data {
        return   TypedInfoItem.Data(
                AppUtils.resString(R.string.company_title), null,
                this.entity.venueName, null, null
        )

    }

    /**
     * Maps the block's item type to one row builder. LOCATION, DATE, COMPANY and LANGUAGE are
     * handled, and any other type returns null.
     */
    private fun createInfoSectionItems(infoItem: TypedInfoItem): List<SectionItem>? {
        val data: TypedInfoItem.Data
        when (infoItem.type) {
            TypedInfoItem.ItemType.LOCATION -> {
                data = createLocationItem()
            }
            TypedInfoItem.ItemType.DATE ->  data = createDateItem()
            TypedInfoItem.ItemType.COMPANY -> data = createCompanyItem()
            TypedInfoItem.ItemType.LANGUAGE -> data = createLanguageItem()
            else -> return null
        }
        return infoItem.createSections(data)
    }
    /**
     * Only OPEN_VIDEOPLAYER blocks are handled. They produce items when organizerName is set and
     * an empty list otherwise, and any other link type returns null.
     */
    private fun createVideoSectionItems(linkSection: LinkSection): List<SectionItem>? {
        when (linkSection.type) {
            LinkSection.LinkType.OPEN_VIDEOPLAYER -> {
                if (entity.organizerName != null) {
                    val videoData = createVideoItem()
                    if (videoData != null) {
                        return linkSection.createSections(videoData)
                    }
                }
                return emptyList()
            }
            else -> return null
        }
    }


    private fun createVideoItem(): LinkSection.LinkSectionData? {
        return LinkSection.LinkSectionData(
                AppUtils.resString(R.string.section_title_vod),
        R.drawable.onlineevent_onlineeventplayer,
                AppUtils.resString(R.string.section_link_text_vod),
        {
            // A click opens the video page built from this entity through the injected page
            // manager.
            getPageManager().videoPageItemBuilder.withEventDate(this.entity).build().open()
        }
        )

    }
    override val blockList: List<SectionBlock> get() {
        return sections
    }

    /**
     * The route item is updated for every menu. The share, calendar and title items are updated
     * only when getUserContent returns a value.
     */
    override fun prepareMenu(menu: Menu) {
        super.prepareMenu(menu)
        updateRouteMenuItem(menu)
        val source =getUserContent()
        if (source == null) {
            return
        } else {
            updateShareMenuItem(menu, source)
            updateCalendarMenuItem(menu, source)
            updateTitleMenuItem(menu, source)
            return
        }
    }

    /**
     * Fills the share subject and text from string templates. #subeventname becomes the entity
     * name and #subeventdate the formatted start date. #subeventstarttimetemplate becomes the
     * formatted endDate time, but only when endDate is present. The analytics event is logged
     * after the chooser is shown, with id eventDate_ followed by eventDateId.
     */
    override fun onEditSelected() {
        val shareHelper = ShareIntentHelper()
        shareHelper.subject = AppUtils.resString(R.string.share_eventdate_subject).replace("#subeventname", entity.name)
        val nameText = AppUtils.resString(R.string.share_eventdate_text).replace("#subeventname", entity.name)
        var text = nameText.replace("#subeventdate", DateUtils.formatDate(this.entity.startDate, false))
        if (this.entity.endDate != null) {
            text = text.replace("#subeventstarttimetemplate", DateUtils.formatTime(this.entity.endDate))
        }
        shareHelper.text = text
        shareHelper.showChooser()
        AnalyticsTracker.getInstance().logActionEvent("eventDateDetails_optionButtonSocialMedia", "eventDate_" + this.entity.eventDateId, ContentType.SHARE.toString())
    }

    fun getPageManager(): AppComponent{
        return pageManager
    }

    /**
     * Analytics name and id are assigned after super.onStart. The page title falls back to the
     * entity name when no section has items.
     */
    override fun onStart() {
        super.onStart()
        analyticsItemName = entity.name
        analyticsItemId = entityTitle
        if (!hasSectionWithItems()) {
            this.title = this.entity.name
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the repository created together with this page.
        detailLoader.close()
    }
    protected override fun addCalendarEvent() {
        // Stores the highest calendar event id known before the insert, under lastCalendarEventId.
        val calendarEventId = AppHolder.database.calendarDataSource.maxEventId
        AppUtils.getPrefs().edit().putLong("lastCalendarEventId", calendarEventId).apply()
        val now = Date()
        val intent = Intent("android.intent.action.INSERT")
        intent.data = CalendarContract.Events.CONTENT_URI
        intent.putExtra("title", this.entity.name)
        intent.putExtra("description", this.entity.website)
        intent.putExtra("eventTimezone", TimeZone.getDefault().id)
        // isActive is passed as allDay, and for such entries both begin and end are the plain
        // startDate.
        intent.putExtra("allDay", this.entity.isActive)
        val beginTime = if (this.entity.isActive) {
            entity.startDate
        } else {
            // Otherwise, begin is startDate shifted by the clock time of endDate, and end is
            // startDate shifted by the clock time of checkInDate. If either part is missing, the
            // result is null and the current time is used instead.
            combineDateTime(this.entity.startDate, this.entity.endDate)
        }
        intent.putExtra("beginTime", beginTime?.time ?: now.time)
        val endTime = if (this.entity.isActive) {
            entity.startDate
        } else {
            combineDateTime(this.entity.startDate, this.entity.checkInDate)
        }
        intent.putExtra("endTime", endTime?.time ?: now.time)
        // The location is added only when a venue exists.
        this.entity.venue?.let {
            intent.putExtra("eventLocation", this.entity.venue?.name)
        }
        // The intent is sent from the fragment found under fragmentTag, so its result comes back
        // with CALENDAR_REQUEST_CODE. Without an activity or that fragment, nothing is launched
        // and no calendar analytics is tracked.
        val activity = AppHolder.database.getActivityHolder().getActivity()
        if (!(activity == null || activity.supportFragmentManager == null)) {
            val supportFragmentManager = activity.supportFragmentManager
            if (supportFragmentManager != null) {
                val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
                if (fragment != null) {
                    fragment.startActivityForResult(intent, RequestCode.CALENDAR_REQUEST_CODE.requestCode)
                    trackCalendarOption()
                }
            }
        }
    }
    /**
     * Adds the hour and minute of time to date rather than setting them. A date at 00:00 with a
     * time of 14:30 gives 14:30 on that day, but a date at 09:00 gives 23:30. The seconds of time
     * are ignored, both calendars use the default time zone, and null for either argument returns
     * null.
     */
    private fun combineDateTime(date: Date?, time: Date?): Date? {
        if (date == null || time == null) {
            return null
        }
        val calendar = Calendar.getInstance()
        val timeCalendar = Calendar.getInstance()
        calendar.time = date
        timeCalendar.time = time
        calendar.add(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY))
        calendar.add(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE))
        return calendar.time
    }
    companion object
}
