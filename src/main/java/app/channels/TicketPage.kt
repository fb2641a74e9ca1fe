/*
 * Shows one Document as a detail page, found by its realmId matching entityId, with sections from
 * the ticket blocks of the database's section configuration. Only TicketSection blocks get data,
 * namely the loaded entity. Other data blocks return null and are rejected by the base class. A
 * TicketManager is built on readRealm when the page is constructed and is closed in onDestroy.
 */
package app.channels

import androidx.compose.runtime.internal.StabilityInferred
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ResourceIdsMany
import document.Document
import document.TicketManager
import app.section.SectionItem
import app.sections.SectionBlock
import app.sections.SectionBlock.DataSectionBlock
import app.sections.TicketSection
import io.realm.kotlin.where
import javax.inject.Inject
import app.detail.DetailPageStickyHeaderConfig

@StabilityInferred(parameters = 0)
class TicketPage @Inject constructor() : DetailPageItem<Document>() {

    private val realm: TicketManager = TicketManager.builder().setRealm(readRealm).build()

    override fun getTrackingPageName(): String? = null
    override fun getTrackingId(): String? = null
    /**
     * customTitle is read once, at first use. A null or blank value falls back to the TICKET page
     * name.
     */
    private val pageTypeName: String? by lazy { if (customTitle.isNullOrBlank()) AnalyticsTracker.PageName.TICKET.toString() else customTitle }
    override fun getPageName(): String? = pageTypeName
    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.DETAILS.toString()
    override fun getContentType(): String = AnalyticsTracker.ContentType.TICKET.toString()
    override val analyticsPrefix: String = "ticket"
    override fun getTrackingData(): DetailPageStickyHeaderConfig? =
        null
    override val headerLayoutId: Int = ResourceIdsMany.iFlaggShipped
    override val contentLayoutId: Int = ResourceIdsMany.lTvInlineImg
    /**
     * Read once, when the page is constructed.
     */
    override val blockList: List<SectionBlock> = AppHolder.database.sectionConfig().ticketSectionBlocks()
    /**
     * Must be set through setTicketId before loadEntity runs, or the lateinit read throws.
     */
    override lateinit var entityId: String


    companion object {}

    /**
     * Returns null when no Document has that realmId.
     */
    override fun loadEntity(): Document? =
        readRealm.where<Document>()
            .equalTo("realmId", entityId)
            .findFirst()

    override fun onStart() {
        super.onStart()
        // When no section has content, the title is taken from the host toolbar's title text.
        if (!hasSectionWithItems()) {
            title = (
                hostActivity?.findToolbar()?.title.toString()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, which also clears the sections.
        realm.close()
    }

    override fun createSectionsForBlock(sectionBlock: DataSectionBlock<*>): List<SectionItem>? {
        return when (sectionBlock) {
            is TicketSection -> sectionBlock.createSections(TicketSection.TicketData(entity))
            else -> null
        }
    }

    fun setTicketId(ticketId: String) {
        entityId = ticketId
    }
}
