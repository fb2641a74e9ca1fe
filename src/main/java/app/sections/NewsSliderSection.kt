/*
 * Chooses one news section for a slider from a resolved layout and the requested item kinds, and
 * always returns a single-element list. Layout and size are resolved lazily: explicit constructor
 * values win, otherwise the stored view style picks LIST or MEDIUM_CARD. The kind filter only
 * changes the tracking name, while the layout picks the section class and which constructor values
 * it receives.
 */
package app.sections

import app.news.NewsListFragmentBuilder
import app.section.SectionItem
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.ResourceIdsMany
import news.ItemKind
import news.NewsItem

class NewsSliderSection (
    layout: NewsLayout? = null,
    size: Int? = null,
    val tags: List<String>? = null,
    val keywords: List<String>? = null,
    private val cardWidth: Int? = ResourceIdsMany.newsCardWidth,
    private val cardHeight: Int? = null,
    private val spacing: Int? = null,
    private val padding: Int? = null,
    val label: String? = null,
    var expanded: Boolean = false,
    val newsTypes: List<ItemKind> = emptyList()
) : SectionBlock.DataSectionBlock<NewsSliderSection.NewsSectionData>() {

    enum class NewsLayout {
        LIST,
        MEDIUM_CARD,
        LARGE_CARD
    }

    /**
     * LARGE_CARD is never chosen from settings and only appears when passed explicitly; any view
     * style other than LIST falls back to MEDIUM_CARD.
     */
    private val layout: NewsLayout by lazy {
        layout ?: when (AppHolder.database.settings.getViewStyle()) {
            AppSettings.ViewStyle.LIST -> NewsLayout.LIST
            else -> NewsLayout.MEDIUM_CARD
        }
    }

    // the default size depends on the layout passed in, not on the resolved one
    val size: Int by lazy {
        // Example: with no layout argument but a LIST view style, the layout resolves to LIST
        // while size resolves to 20, not 3.
        size ?: if (layout == NewsLayout.LIST) 3 else 20
    }

    data class NewsSectionData(
        val sectionTitle: String,
        val newsItems: List<NewsItem>,
        val contextName: String? = null,
        val newsItemListEntityTypeFilter: (NewsListFragmentBuilder) -> Unit = {},
        val trackingName: String? = null
    ) : SectionData

    override fun doCreateSections(data: NewsSectionData): List<SectionItem> = listOf(
        if (newsTypes.size == 1 && newsTypes.single() == ItemKind.EVENTORGANIZER) {
            // Here layout and size refer to the resolved properties, not the constructor
            // arguments.
            when (layout) {
                NewsLayout.LIST -> NewsCellSection(limit = size, data = data, trackingName = "sectionNewsEventOrganizerSlider")
                NewsLayout.MEDIUM_CARD -> NewsSection(position = size, sectionData = data, contextSuffix = "sectionNewsEventOrganizerSlider")
                // Large cards are the only layout that receives the card width, height, spacing,
                // padding and expanded values; the other two layouts get just size, data and the
                // tracking name.
                NewsLayout.LARGE_CARD -> NewsListSection(
                    imageResId = size,
                    data = data,
                    iconResId = cardWidth,
                    backgroundColor = cardHeight,
                    titleColor = spacing,
                    subtitleColor = padding,
                    collapsible = expanded,
                    trackingName = "sectionNewsEventOrganizerSlider"
                )
            }
        } else if (newsTypes.size == 1 && newsTypes.single() == ItemKind.ORGANIZATION) {
            // Same mapping as above, with only the organization tracking name changed.
            when (layout) {
                NewsLayout.LIST -> NewsCellSection(limit = size, data = data, trackingName = "sectionNewsOrganizationSlider")
                NewsLayout.MEDIUM_CARD -> NewsSection(position = size, sectionData = data, contextSuffix = "sectionNewsOrganizationSlider")
                NewsLayout.LARGE_CARD -> NewsListSection(
                    imageResId = size,
                    data = data,
                    iconResId = cardWidth,
                    backgroundColor = cardHeight,
                    titleColor = spacing,
                    subtitleColor = padding,
                    collapsible = expanded,
                    trackingName = "sectionNewsOrganizationSlider"
                )
            }
        } else {
            // The fallback also covers an empty newsTypes, which is the default.
            when (layout) {
                NewsLayout.LIST -> NewsCellSection(limit = size, data = data, trackingName = "sectionNewsSlider")
                NewsLayout.MEDIUM_CARD -> NewsSection(position = size, sectionData = data, contextSuffix = "sectionNewsSlider")
                NewsLayout.LARGE_CARD -> NewsListSection(
                    imageResId = size,
                    data = data,
                    iconResId = cardWidth,
                    backgroundColor = cardHeight,
                    titleColor = spacing,
                    subtitleColor = padding,
                    collapsible = expanded,
                    trackingName = "sectionNewsSlider"
                )
            }
        }
    )
}
