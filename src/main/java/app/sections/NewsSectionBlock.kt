/*
 * Builds a single NewsSection from NewsData, capping its visible items at maxItems.
 */
package app.sections

import app.section.SectionItem
import app.sections2.NewsSection
import news.NewsItem

class NewsSectionBlock(private val maxItems: Int = 20000) : SectionBlock.DataSectionBlock<NewsSectionBlock.NewsData>() {

    data class NewsData(val sectionTitle: String, val newsItems: List<NewsItem>, val trackingName: String?) : SectionData

    override fun doCreateSections(data: NewsData): List<SectionItem> {
        // key is the first section id recorded by the previous createSections call, or null the
        // first time, because ids are stored only after this method returns.
        return listOf(
                NewsSection(
                        key = getSectionTitle(0),
                        maxVisible = maxItems,
                        config = data
                )
        )
    }

}
