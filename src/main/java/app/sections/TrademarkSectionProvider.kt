/*
 * Chooses how a trademark section is drawn. List style gives a TrademarkSectionCell capped at
 * listCount items, 3 by default. Carousel style gives a TrademarkCarouselSection capped at
 * carouselCount, 20 by default, and carouselOption controls its show-all entry.
 */
package app.sections

import app.section.SectionItem
import app.trademark2.TrademarkListBuilder
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import trademark.Trademark

class TrademarkSectionProvider(
    type: AppSettings.ViewStyle? = null,
    private val listCount: Int = 3,
    private val carouselCount: Int = 20,
    private val carouselOption: Boolean = false,
) : SectionBlock.DataSectionBlock<TrademarkSectionProvider.Data>() {

    /**
     * An explicit type wins; otherwise the app setting is read once, on first access, and kept for
     * this provider's lifetime.
     */
    private val typeProvider: AppSettings.ViewStyle by lazy {
        type ?: AppHolder.database.settings.getViewStyle()
    }

    private val sectionType: AppSettings.ViewStyle
        get() = typeProvider

    override fun doCreateSections(data: Data): List<SectionItem> = when (sectionType) {
        AppSettings.ViewStyle.LIST -> listOf(
            TrademarkSectionCell(maxVisibleCount = listCount, sectionData = data)
        )
        AppSettings.ViewStyle.CAROUSEL -> listOf(
            TrademarkCarouselSection(
                maxVisibleCount = carouselCount,
                allowShowAll = carouselOption,
                trademarkData = data
            )
        )
    }

    data class Data(
        val sectionTitle: String,
        val trademarks: List<Trademark>,
        val contextName: String? = null,
        val trademarksListEntityTypeFilter: TrademarkListBuilder.() -> Unit = {},
        val trackingName: String? = null,
    ) : SectionData

}
