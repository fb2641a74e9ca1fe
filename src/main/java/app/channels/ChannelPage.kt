/*
 * Builds the sections of a channel detail page from the block layout in the channel settings,
 * feeding each block with data from one loaded event date. A caller sets channelId, then calls
 * loadEventDate, which reads the EventDate from the host activity's Realm and then calls
 * recreateAllBlocks. createSectionsForBlock turns a data block into sections by dispatching on its
 * type, reading whatever eventDate holds at that moment. While no event date is loaded, most
 * blocks get null fields or empty lists, but the upcoming-dates block still queries Realm by
 * channelId.
 */
package app.channels

import androidx.compose.runtime.internal.StabilityInferred
import app.content.RealmUtils
import app.fragments.ChannelPageFragment
import app.section.SectionItem
import app.sections.DescriptionCell
import app.sections.EventDatesSection
import app.sections.EventListSection
import app.sections.OrganizationSection
import app.sections.PersonSectionFactory
import app.sections.SectionBlock
import app.sections.TypedInfoItem
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import event.EventDate
import io.realm.RealmQuery
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class ChannelPage @Inject constructor() : SectionedPage(), CoroutineScope {
    private val scope = LoggingScopes.newScope("ChannelPage")
    /**
     * Coroutines launched through this page use the context of the private scope created once per
     * instance.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    override fun getContentType(): String = AnalyticsTracker.ContentType.CHANNEL.toString()
    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.DETAILS.toString()
    override fun getTrackingPageName(): Nothing? = null
    override fun getTrackingId(): Nothing? = null

    lateinit var channelId: String
    /**
     * The lazy reads channelId only on the first call to getPageName, so the name keeps that first
     * value even if channelId is reassigned; reading it before channelId is set throws
     * UninitializedPropertyAccessException.
     */
    private val channelIdLazy = lazy { channelId }
    override fun getPageName(): String
        = channelIdLazy.value
    private var eventDate: EventDate? = null
    /**
     * Evaluated once, at construction, from the channel settings.
     */
    override val blockList: List<SectionBlock> =
        AppHolder.database.channelSettings().detailBlocks()

    override fun createFragment(): ChannelPageFragment {
        return ChannelPageFragment()
    }

    override fun createSectionsForBlock(
        sectionBlock: SectionBlock.DataSectionBlock<*>
    ): List<SectionItem>? {
        // Each branch builds the data for one known block kind, and any other kind yields null.
        // Example for DescriptionCell: location "Hall 3" with no website gives the title "Hall 3",
        // both present are joined with a blank line, and both null give an empty title.
        return when (sectionBlock) {
            is TypedInfoItem -> buildDateSections(sectionBlock)
            is DescriptionCell -> sectionBlock.createSections(
                DescriptionCell.DescriptionData(
                    descriptionTitle = listOfNotNull(
                        eventDate?.location,
                        eventDate?.website
                    ).joinToString("\n\n"),
                    sectionTitle = AppUtils.resString(R.string.detail_block_description),
                    contextName = eventDate?.location
                )
            )
            is PersonSectionFactory -> sectionBlock.createSections(
                PersonSectionFactory.PersonListData(
                    eventDate?.tickets ?: emptyList(),
                    eventDate?.location,
                {
                    // This lambda reads eventDate when it is invoked, not when the sections are
                    // built, so it sees whichever event date is loaded at that time.
                    withEventDateIds(eventDate?.id)
                })
            )
            is OrganizationSection -> sectionBlock.createSections(
                OrganizationSection.OrganizationSectionData(
                    sectionTitle = AppUtils.resString(R.string.detail_block_list_bravano),
                    organizations = listOfNotNull(eventDate?.exhibitor),
                    contextName = eventDate?.location,
                    organizationsListEntityTypeFilter = { filterByEventDates(eventDate?.id) },
                    trackingName = sourceType
                )
            )
            is EventListSection -> sectionBlock.createSections(
                EventListSection.EventListData(
                    sectionTitle = AppUtils.resString(R.string.detail_block_list_events),
                    events = listOfNotNull(eventDate?.event),
                    contextName = eventDate?.location,
                    trackingName = sourceType
                )
            )
            is EventDatesSection -> {
                // Without a host activity there is no Realm to query, so this block gets an empty
                // list rather than null.
                val realm = hostActivity?.realm ?: return emptyList()
                // Taken once, so the list below and the filter handed to the section share the
                // same cutoff; a date starting exactly now is kept because the comparison is
                // greater-than-or-equal.
                val nowTime = Date()
                // restricts a query to the upcoming dates of this channel
                val filter: (RealmQuery<*>) -> Unit = { query ->
                    query.equalTo(
                        RealmUtils.joinWithDots("channel", "realmId"),
                        channelId
                    )
                        .greaterThanOrEqualTo("startDateTime", nowTime)
                }

                // Results are ordered by the "date" field, while the cutoff applies to
                // "startDateTime".
                val futureEvents = realm.where(EventDate::class.java)
                    .also(filter)
                    .sort("date")
                    .findAll()
                // The same filter is passed on, so any query the section builds with it is
                // restricted to this channel and the same cutoff.
                sectionBlock.createSections(
                    EventDatesSection.EventDatesData(
                        sectionTitle = AppUtils.resString(R.string.section_title_upcoming),
                        eventDates = futureEvents,
                        contextName = eventDate?.location,
                        eventDatesListEntityTypeFilter = {
                            it.withQueryConsumers(filter)
                        },
                        trackingName = sourceType
                    )
                )
            }
            else -> null
        }
    }

    /**
     * Only the DATE type is handled: with no event date loaded it gives an empty list, and any
     * other type gives null.
     */
    private fun buildDateSections(item: TypedInfoItem): List<SectionItem>? {
        return when (item.type) {
            TypedInfoItem.ItemType.DATE -> {
                val eventDate = eventDate ?: return emptyList()
                item.createSections(
                    TypedInfoItem.Data(
                        sectionTitle = AppUtils.resString(R.string.detail_block_date),
                        text = DateUtils.buildDateDescription(
                            eventDate.startDate,
                            eventDate.endDate,
                            eventDate.checkInDate,
                            eventDate.isActive
                        )
                    )
                )
            }
            else -> null
        }
    }

    private val sourceType = "channel"

    init {
        isPreserved = true
    }

    fun loadEventDate(eventDateId: String) {
        // If there is no host activity or no EventDate with this realmId, eventDate becomes null,
        // replacing any earlier value before the blocks are recreated.
        eventDate = hostActivity?.realm?.where(EventDate::class.java)?.equalTo(
            "realmId",
            eventDateId
        )?.findFirst()
        recreateAllBlocks()
    }

    companion object
}
