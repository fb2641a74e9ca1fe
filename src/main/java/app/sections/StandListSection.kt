package app.sections

import app.catalog.CategoryBinding
import app.exhibition.Stand
import app.exhibition.StandBindingType
import app.stand.StandListBuilder

/**
 * Turns stand data into stand list cells: either one cell for the whole list, or one cell per
 * category. In the grouped mode, each stand item is fanned out across its category bindings and
 * the cells are ordered by category sort key. Every cell gets a copy of the input data holding
 * only its own items, and shows at most `columns` of them.
 */
class StandListSection(
        private val groupByCategory: Boolean = false,
        private val columns: Int = 3
) : SectionBlock.DataSectionBlock<StandListSection.StandListData>() {

    data class StandListData(
            val sectionTitle: String,
            val standItems: List<StandItem>,
            val contextName: String?,
            val standListEntityTypeFilter: StandListBuilder.() -> Unit,
            val trackingName: String?
    ) : SectionData

    data class StandItem(
            val stand: Stand,
            val standBindingType: StandBindingType? = null,
            val categoryBindings: List<CategoryBinding> = emptyList()
    )

    override fun doCreateSections(data: StandListData): List<StandsListCell> {
        /**
         * Example: stand A bound to X and Y, and stand B bound to X, gives cells X:[A, B] and
         * Y:[A]. Items with no bindings appear in no cell, and an item bound twice to one category
         * appears twice in it.
         */
        if (groupByCategory){
            return data.standItems
                    .map {
                        it.categoryBindings
                                .groupBy(
                                        { categoryBinding -> categoryBinding.category},
                                        { _ -> it }
                                )
                    }
                    .flatMap { it.entries }
                    .sortedBy { it.key.sortKey }
                    .groupBy({ it.key }, { it.value })
                    .map { entry ->
                        val category = entry.key
                        // sortedBy is stable and groupBy keeps first-appearance order, so the
                        // stands inside a category stay in input order.
                        val standItems = entry.value.flatten()
                        StandsListCell(
                                maxVisible = columns,
                                exhibitor = category,
                                data = data.copy(standItems = standItems))
                    }
        }
        /**
         * The ungrouped cell passes a null category and the unchanged data.
         */
        return listOf(StandsListCell(maxVisible = columns, exhibitor = null, data = data))
    }
}
