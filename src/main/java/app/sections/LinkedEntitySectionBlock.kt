/*
 * Turns one linked object of any type into a single section that shows just that object. The
 * runtime type of Data.entity chooses the section class. Each branch wraps the entity in a
 * one-element list inside that section's own data type, and reuses sectionTitle as the title.
 */
package app.sections

import android.util.Log
import app.data.model.MatchEntity
import app.match.records.ProfileRecord
import app.product.Product
import app.realm.model.TopicRealmObject
import app.sections2.EventDatesSection
import app.sections2.EventsSection
import app.sections.OrganizationSection.OrganizationSectionData
import app.sections.ProductSection.ProductSectionData
import app.sections.EventListSection.EventListData
import app.sections.EventDatesSection.EventDatesData
import app.sections.PersonSectionFactory.PersonSectionData
import app.sections.NewsSliderSection.NewsSectionData
import event.Event
import event.EventDate
import news.NewsItem
import promotion2.EntityItem
import trademark.Trademark

class LinkedEntitySectionBlock : SectionBlock.DataSectionBlock<LinkedEntitySectionBlock.Data>() {

    /**
     * listOfNotNull yields a one-element list for a recognised type and an empty list otherwise.
     * For example, a Trademark becomes a TrademarkSectionCell with one visible item, while an
     * unmatched type such as a String reaches the else branch, is logged as an error, and adds
     * nothing.
     */
    override fun doCreateSections(data: Data) = listOfNotNull(
        when (val entity = data.entity) {
            is MatchEntity -> OrganizationListSection(
                maxVisible = 1,
                data = OrganizationSectionData(data.sectionTitle, listOf(entity))
            )
            is Product -> ProductListCell(limit = 1, data = ProductSectionData(data.sectionTitle, listOf(entity)))
            is Trademark -> TrademarkSectionCell(maxVisibleCount = 1, sectionData = TrademarkSectionProvider.Data(data.sectionTitle, listOf(entity)))
            is Event -> EventsSection(maxVisible = 1, config = EventListData(data.sectionTitle, listOf(entity)))
            is EventDate -> EventDatesSection(maxVisible = 1, config = EventDatesData(data.sectionTitle, listOf(entity)))
            is ProfileRecord -> PersonsListSection(maxVisibleCount = 1, data = PersonSectionData(data.sectionTitle, listOf(entity)))
            is NewsItem -> NewsCellSection(limit = 1, data = NewsSectionData(data.sectionTitle, listOf(entity)))
            is TopicRealmObject -> JobOfferSectionCell(maxVisibleCount = 1, sectionData = JobOffersSection.Data(data.sectionTitle, listOf(entity)))
            is EntityItem -> PromotionGridSection(position = 1, data = PromotionsSection.SectionData(data.sectionTitle, listOf(entity)))
            else -> { Log.e("LinkedEntityBlock", "Unknown entity for object: ${data.entity}"); null }
        }
    )

    /**
     * entity is typed Any so callers can pass any record. Types without a matching branch produce
     * no section.
     */
    data class Data(val sectionTitle: String, val entity: Any) : SectionData

    companion object
}
