/*
 * Holds the settings for a job offer block and turns its Data into exactly one section chosen by
 * displayMode. LIST creates a JobOfferSectionCell and CAROUSEL creates a JobOfferListSection, and
 * both are capped at itemLimit visible items.
 */
package app.sections

import app.realm.model.TopicRealmObject
import app.section.SectionItem
import joboffer.JobOfferListBuilder

class JobOffersSection(
    val displayMode: DisplayMode = DisplayMode.LIST,
    itemLimitOverride: Int? = null,
    val contextName: String? = null,
    val sashColor: Int? = null,
    val subtitleColor: Int? = null,
    val textColor: Int? = null
) : SectionBlock.DataSectionBlock<JobOffersSection.Data>() {

    enum class DisplayMode {
        LIST,
        CAROUSEL
    }

    /**
     * An explicit itemLimitOverride wins. Otherwise LIST gets 3 and CAROUSEL gets 20, so CAROUSEL
     * with no override shows up to 20. The value is computed once, on first access.
     */
    val itemLimit by lazy {
       itemLimitOverride ?: when (displayMode) {
            DisplayMode.LIST -> 3
            DisplayMode.CAROUSEL -> 20
        }
    }

    override fun doCreateSections(data: Data): List<SectionItem> = when (displayMode) {
        DisplayMode.LIST -> listOf(JobOfferSectionCell(maxVisibleCount = itemLimit, sectionData = data))
        DisplayMode.CAROUSEL -> listOf(JobOfferListSection(maxVisibleCount = itemLimit, data = data))
    }

    /**
     * The created sections read their title, offers, colours, list filter and analytics name from
     * this object.
     */
    data class Data(
            val sectionTitle: String,
            val jobOffers: List<TopicRealmObject>,
            val contextName: String? = null,
            val sashColor: Int? = null,
            val textColor: Int? = null,
            val subtitleColor: Int? = null,
            // By default doesn't filter.
            val jobOfferListEntityTypeFilter: (JobOfferListBuilder) -> Unit = {},
            val trackingName: String? = null
    ) : SectionData
}
