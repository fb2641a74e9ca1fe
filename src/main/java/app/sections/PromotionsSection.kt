/*
 * Turns promotion data into one grid section or one carousel section. Both the layout type and the
 * column count are resolved lazily on first use. An explicit constructor argument always wins.
 * Without one, the layout type comes from the app's view style setting, while the column count
 * falls back to a fixed number. The extra colour, context and subtitle options are only stored
 * here and exposed through getters.
 */
package app.sections

import app.promotion.PromotionListFragmentBuilder
import app.section.SectionItem
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import promotion2.EntityItem

class PromotionsSection(
    layoutType: LayoutType? = null,
    columnCount: Int? = null,
    private val contextName: String? = null,
    private val sashColor: Int? = null,
    private val textColor: Int? = null,
    private val subtitleColor: Int? = null,
    private var expanded: Boolean = false,
    private var useExhibitorInSubtitle: Boolean = false
) : SectionBlock.DataSectionBlock<PromotionsSection.SectionData>() {

    private val layoutType: LayoutType by lazy {
        // Only the LIST view style gives LIST. Every other style, including any added later, gives
        // CAROUSEL.
        layoutType ?: when (AppHolder.database.settings.getViewStyle()) {
            AppSettings.ViewStyle.LIST -> LayoutType.LIST
            else -> LayoutType.CAROUSEL
        }
    }

    // The default depends on the layout type passed in, not on the one resolved from the settings
    val columnCount: Int by lazy {
        // With no arguments and a LIST view style, the layout is LIST, yet the column count is 20.
        columnCount ?: if (layoutType == LayoutType.LIST) 3 else 20
    }

    override fun doCreateSections(data: SectionData): List<SectionItem> {
        return when(layoutType){
            // Both branches receive the column count as their position argument.
            LayoutType.LIST -> listOf(
                PromotionGridSection(
                    position = columnCount,
                    data = data
                )
            )
            LayoutType.CAROUSEL -> listOf(
                PromotionSection(
                    position = columnCount,
                    sectionData = data
                )
            )
        }
    }

    enum class LayoutType {
        LIST, CAROUSEL
    }

    /**
     * These getters return the constructor values, not the same-named fields of SectionData.
     */
    fun getSashColor() = sashColor
    fun getContextName() = contextName
    fun isUseExhibitorInSubtitle() = useExhibitorInSubtitle
    fun getSubtitleColor() = subtitleColor
    fun getTextColor() = textColor

    /**
     * SectionData defaults useExhibitorInSubtitle to true, while the constructor defaults it to
     * false.
     */
    data class SectionData(
        val sectionTitle: String,
        val promotions: List<EntityItem>,
        val contextName: String? = null,
        val sashColor: Int? = null,
        val textColor: Int? = null,
        val subtitleColor: Int? = null,
        val promotionsListEntityTypeFilter: (PromotionListFragmentBuilder.() -> Unit) = { },
        val useExhibitorInSubtitle: Boolean = true,
        val trackingName: String? = null
    ) : app.sections.SectionData

    // Follows the app-wide shuffle setting, as the organization detail promotions do.
    val randomOrder: Boolean
        get() = AppHolder.getInstance().config.isShufflePromotions
}
