/*
 * Defines the discover page, a sectioned page whose blocks are supplied from outside and whose
 * analytics names are fixed constants. Styled sections are built with no data, and title cell
 * sections are built with the page's tag. Any other data block yields null, which the base class
 * rejects as unsupported.
 */
package app.channels

import androidx.compose.runtime.internal.StabilityInferred
import de.elmenex.messeapp.core.AnalyticsTracker
import app.section.SectionItem
import app.sections.SectionBlock
import app.sections.StyledSection
import app.sections.TitleCellSection
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DiscoverPage @Inject constructor() : SectionedPage() {

    companion object {}

    override fun getTrackingPageName(): String? = null
    override fun getTrackingId(): String? = null
    override fun getPageName(): String = AnalyticsTracker.PageName.DISCOVER.toString()
    override fun getContentType(): String = AnalyticsTracker.ContentType.BASIC.toString()
    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.BASIC.toString()

    lateinit var blocks: List<SectionBlock>
    /**
     * blocks must be assigned before blockList is first read. The lazy delegate captures the list
     * at that first read, so later assignments to blocks are not seen.
     */
    override val blockList: List<SectionBlock> by lazy { blocks }

    private val sectionTag: String = "discoverPage"
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        return when(sectionBlock){
            is StyledSection -> sectionBlock.createSections(null)
            is TitleCellSection -> sectionBlock.createSections(TitleCellSection.Data(sectionTag))
            else -> null
        }
    }
}
