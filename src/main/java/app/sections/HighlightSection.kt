/*
 * Builds one ItemListAdapter from the constructor's settings whenever sections are created. Each
 * call pulls a fresh item list from itemsProvider and takes only the tracking name from the
 * incoming data.
 */
package app.sections

import app.sections2.ItemListAdapter

class HighlightSection(
    private var rowCount: Int,
    private var columnCount: Int,
    private var gap: Int,
    private var ratio: Double,
    private var itemsProvider: () -> List<HighlightItem>,
    private var widthLazy: Lazy<Number>,
    private var heightLazy: Lazy<Number>
) : SectionBlock.DataSectionBlock<HighlightSection.Data?>() {

    /**
     * Each read goes through the Lazy, so the size is computed once on first access and reused
     * after that; toInt truncates, for example 12.7 becomes 12.
     */
    private val width get() = widthLazy.value.toInt()
    private val height get() = heightLazy.value.toInt()


    /**
     * When data is null, the adapter's content still gets the provider's items, with a null
     * tracking name.
     */
    override fun doCreateSections(data: Data?): List<ItemListAdapter> {
        return listOf(
            ItemListAdapter(
                intervalSeconds = rowCount,
                resumeDelaySeconds = columnCount,
                unselectedColor = width,
                selectedColor = height,
                largeLayoutThreshold = gap,
                heightRatio = ratio,
                content = Data(
                    items = itemsProvider(),
                    trackingName = data?.trackingName
                )
            )
        )
    }


    data class Data(
        val items: List<HighlightItem>,
        val trackingName: String?
    ): SectionData

    data class HighlightItem(
        var backgroundImageUrl: String,
        var title: String?,
        var textColor: Int?,
        var iconResId: Int?,
        var actionType: String?,
        var actionParam: String?
    )
}
