/*
 * Builds the detail page for one calendar entry participation by turning each configured data
 * section block into section items filled from that entry. The participation must be assigned, as
 * CalendarEntryDetailPageBuilder does, before createSectionsForBlock or any tracking getter runs,
 * because the lazy properties and the section building read it. Block order comes from a page
 * configuration read once from the database when the page is constructed. Event time, location and
 * participant blocks get items, and any other block yields null. The page is also a CoroutineScope
 * backed by its own named logging scope.
 */
package appointments.detail

import app.calendar.edit.EventTimeSection
import app.calendar.edit.LocationActionSection
import app.calendar.edit.ParticipantsSection
import app.channels.SectionedPage
import app.exhibition.Stand
import app.match.backend.UserProfileStore
import app.section.SectionItem
import app.sections.SectionBlock
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.PluralIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.LinkType
import io.realm.kotlin.where
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class CalendarEntryDetailPage @Inject constructor(
    private val userProfileHelper: UserProfileStore
) : SectionedPage(), CoroutineScope {

    @Suppress("UnnecessaryLateinit")
    lateinit var participation: UserCalendarEntryParticipation
    /**
     * Every coroutine launched on this page runs in this scope, because coroutineContext below
     * delegates to it.
     */
    private val coroutineScope = LoggingScopes.newScope("CalendarEntryDetailPage")
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    @get:JvmName("lazyPageName")
    private val pageName by lazy {
        // Falls back to the calendar entry page name constant when the title is null or blank;
        // being lazy, whatever title exists on first access is kept for the page's lifetime.
        if (title.isNullOrBlank()) AnalyticsTracker.PageName.CALENDAR_ENTRY.toString() else title
    }
    override fun getPageName() = pageName
    override fun getItemClassification() = AnalyticsTracker.ItemClassification.DETAILS.toString()
    override fun getContentType() = AnalyticsTracker.ContentType.CALENDAR_ENTRY.toString()
    /**
     * Lazy, so the first access must come after participation is assigned; later changes to
     * participation are not picked up.
     */
    private val entryId by lazy { participation.calendarEntry.id }
    private val entryTitle by lazy { participation.calendarEntry.title }
    override fun getTrackingId() = entryId
    override fun getTrackingPageName() = entryTitle
    /**
     * Read once at construction and returned unchanged by blockList.
     */
    private val sections = AppHolder.database.pageConfig().calendarEntryDetailBlocks()

    init {
        isPreserved = true
    }

    @Suppress("ReturnCount", "CyclomaticComplexMethod")
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        // Read on every call; when no profile is stored this is null, so the organizer check below
        // matches only if the organizer id is null too.
        val currentUser = userProfileHelper.readProfile()?.id
        val entry = participation.calendarEntry
        return when (sectionBlock) {
            is EventTimeSection -> {
                sectionBlock.createSections(
                    EventTimeSection.Data(
                        startTime = entry.start,
                        endTime = entry.end,
                        // the organizer gets no participation status shown
                        status = participation.status.takeIf { entry.organizer.id != currentUser },
                        title = entry.title,
                        note = entry.description,
                    ),
                )
            }

            is LocationActionSection -> {
                // With no location the action type becomes NONE and the name stays null.
                val location = entry.location
                val actionType = location?.actionType ?: LinkType.NONE
                val actionParam = location?.actionParam
                // for stand links the stand is looked up first, the location name is the fallback
                val locationName = when (actionType) {
                    LinkType.STAND_LINK -> {
                        // Yields null if there is no activity or realm or no stand whose realmId
                        // equals actionParam. For example, a matching stand with code A12 shows
                        // A12, while no match falls back to location.name.
                        activity?.realm?.where<Stand>()
                            ?.equalTo("realmId", actionParam)
                            ?.findFirst()
                            ?.code
                    }

                    else -> null
                } ?: location?.name
                sectionBlock.createSections(
                    LocationActionSection.Data(
                        locationName = locationName,
                        actionType = actionType,
                        actionParam = location?.actionParam,
                        isVirtual = entry.virtual,
                    ),
                )
            }

            is ParticipantsSection -> {
                when (sectionBlock.type) {
                    // The organizer is passed with a null status, so no participation status goes
                    // with it.
                    ParticipantsSection.ParticipantRole.ORGANIZER -> {
                        sectionBlock.createSections(
                            ParticipantsSection.SectionData(
                                sectionTitle = AppUtils.resString(StringIds.CALENDAR_ORGANIZER_SECTION_TITLE),
                                users = listOf(
                                    ParticipantsSection.CalendarEntryParticipant(entry.organizer, null),
                                ),
                                viewMode = ParticipantsSection.ParticipantViewMode.DETAIL_PAGE,
                                clickable = true,
                            ),
                        )
                    }

                    ParticipantsSection.ParticipantRole.INVITEES -> {
                        sectionBlock.createSections(
                            ParticipantsSection.SectionData(
                                sectionTitle = AppUtils.resQuantityString(
                                    PluralIds.participationsCount,
                                    entry.participations.size,
                                ),
                                users = entry.participations
                                    .filter { it.user.id != entry.organizer.id }
                                    .map {
                                        // Sorted by status first, then alphabetically by user name
                                        // within each status.
                                        ParticipantsSection.CalendarEntryParticipant(
                                            it.user,
                                            it.status,
                                        )
                                    }
                                    .sortedWith(
                                        compareBy(
                                            { it.participationStatus },
                                            { it.user.name },
                                        ),
                                    ),
                                viewMode = ParticipantsSection.ParticipantViewMode.DETAIL_PAGE,
                                clickable = true,
                            ),
                        )
                    }
                }
            }

            else -> null
        }
    }

    /**
     * Same list instance on every access, built from the configuration read at construction.
     */
    override val blockList: List<SectionBlock> get() {
        return sections
    }

    override fun createFragment() = CalendarEntryFragment()

    companion object
}
